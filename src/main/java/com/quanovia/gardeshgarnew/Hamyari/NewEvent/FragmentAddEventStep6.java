/*
 * Lets the user build a list of facility and value pairs for a new event. A first spinner offers
 * fifty fixed titles. A second spinner offers only the values whose ReferenceId equals the chosen
 * title's id. OK appends the current pair, as a Step5TashilatModel, to the recycler adapter's
 * selectedTashilats list. Both option lists are hard-coded and rebuilt each time the view is
 * created. The adapter field outlives the view and holds the chosen pairs; tempList carries the
 * filtered values from one selection to the spinner that shows them.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanovia.gardeshgarnew.Hamyari.NewPlace.Step5RecyclerViewAdapter;
import com.quanovia.gardeshgarnew.Hamyari.NewPlace.Step5TashilatModel;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Utils.StringWithTag;

import java.util.ArrayList;
import java.util.List;

/**
 * Each step's view lives only between onCreateView and view teardown. The fields below hold either
 * that view's widgets or data that outlives it, and which is which decides what survives returning
 * to the step.
 */
public class FragmentAddEventStep6 extends Fragment {
    private RecyclerView recyclerselectedkhadamat;
    private Button btnOk;
    private Spinner spinnertashilatdetails;
    private Spinner spinnertashilat;
    /**
     * The adapter is public, and its selectedTashilats list is the only place the picked pairs are
     * stored. Code reading the result of this step has to go through this field.
     */
    public Step5RecyclerViewAdapter adapter;
    public List<Step5TashilatModel> selectedTashilat;
    /**
     * Holds one entry per title, ids 1 to 50, in the order the title spinner shows them.
     */
    List<StringWithTag> lstTashilatTile = new ArrayList<>();
    /**
     * Holds every value for every title in one flat list. The spinner filter scans all of it on
     * each title change, so the order of entries does not affect which values appear.
     */
    List<StringWithTag> lstTashilatValues = new ArrayList<>();
    /**
     * Holds the values for the currently chosen title only. It is refilled on each title selection
     * and then handed to the details spinner's adapter.
     */
    List<StringWithTag> tempList = new ArrayList<>();

    /**
     * Inflates with attachToRoot false because the fragment framework adds the returned view to
     * the container itself. Attaching here as well would give the view two parents.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_add_event_step6, container, false);

        // Runs on every view creation, not once per fragment. Each widget reference, listener and
        // spinner adapter is therefore rebuilt each time the step comes back on screen.
        Initialize(view);

        return view;
    }

    /**
     * Finds the widgets, sets up the recycler, then attaches listeners before loading the title
     * spinner. This order lets the spinner's first selection, of the first title, already run the
     * filter and fill the details spinner.
     */
    private void Initialize(View view) {

        recyclerselectedkhadamat = view.findViewById(R.id.recycler_selectedkhadamat);
        btnOk=view.findViewById(R.id.btn_ok);
        spinnertashilatdetails=view.findViewById(R.id.spinner_tashilat_details);
        spinnertashilat=view.findViewById(R.id.spinner_tashilat);
        selectedTashilat=null;

        // The recycler starts out empty. Rows appear only as OK adds them to the adapter, which
        // is kept when the view is made again, so the rows stay on coming back to this step.
        recyclerselectedkhadamat.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (adapter == null) adapter = new Step5RecyclerViewAdapter(getContext());
        recyclerselectedkhadamat.setAdapter(adapter);

        // Must come before InitializeSpinnerTashilat. If the titles were loaded first, the initial
        // selection could be reported before any listener existed, leaving the details spinner
        // empty until the user changed the title.
        Listeners();
        InitializeSpinnerTashilat();
    }


    /**
     * Wires the OK button and the title spinner. The details spinner has no listener of its own;
     * its current item is read only when OK is pressed.
     */
    private void Listeners() {


        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pairs whatever the two spinners show right now. For example, with the first
                // title chosen, its id is 1. The filter then fills the details spinner with the
                // values whose ReferenceId is 1, and the one on screen becomes the second half of
                // the pair.
                Step5TashilatModel step5TashilatModel=new Step5TashilatModel((StringWithTag) spinnertashilat.getSelectedItem(),(StringWithTag) spinnertashilatdetails.getSelectedItem());
                // There is no check for an existing pair. Pressing OK twice with the same choices
                // adds two identical rows.
                adapter.selectedTashilats.add(step5TashilatModel);
                // Redraws all rows, since the list was changed directly rather than through an
                // adapter method that reports the new position.
                adapter.notifyDataSetChanged();
            }
        });
        // Fires both for the user's picks and for the spinner's own initial selection after its
        // adapter is set.
        spinnertashilat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Empties the shared list first, so values from the previously chosen title never
                // mix with the new ones.
                tempList.clear();
                // Reads the title from the spinner rather than using the position argument; both
                // refer to the same selected entry.
                StringWithTag temp= (StringWithTag) spinnertashilat.getSelectedItem();
                // Linear scan over every value, keeping those whose ReferenceId equals the chosen
                // title's id.
                for (StringWithTag stringWithTag:lstTashilatValues){
                    if (stringWithTag.ReferenceId==temp.id){
                        tempList.add(stringWithTag);
                    }
                }
                // Guards against a title with no values. In that case the details spinner keeps
                // its previous adapter and shows the last title's values. Every title from 1 to 50
                // has at least one value in the data below, so this path is reached only if the
                // lists change.
                if (tempList.size()>0){
                    // The adapter is built over tempList itself, the same list object that is
                    // cleared at the start of the next selection.
                    ArrayAdapter<StringWithTag> adapterlist = new ArrayAdapter<StringWithTag>(getContext(), android.R.layout.simple_spinner_item, tempList);
                    // Setting a new adapter resets the details spinner to its first entry, so a
                    // value chosen for the old title is not carried over.
                    spinnertashilatdetails.setAdapter(adapterlist);
                }

            }

            // Nothing happens here. The details spinner keeps whatever values it last held.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * This fills the title list and the value list. Both are emptied first, because the view (and
     * this call) is made again each time the step is shown.
     */
    private void InitializeSpinnerTashilat(){
        lstTashilatTile.clear();
        lstTashilatValues.clear();
        // Each title's second argument is its id, numbered 1 to 50 in list order. The filter
        // compares these ids with each value's ReferenceId, so renumbering a title means
        // renumbering the last argument of its values too.
        lstTashilatTile.add(new StringWithTag("اینترنت",1));
        lstTashilatTile.add(new StringWithTag("پارکینگ",2));
        lstTashilatTile.add(new StringWithTag("جای پارک",3));
        lstTashilatTile.add(new StringWithTag("دسترسی به مترو",4));
        lstTashilatTile.add(new StringWithTag("دسترسی به تاکسی",5));
        lstTashilatTile.add(new StringWithTag("دسترسی به اتوبوس",6));
        lstTashilatTile.add(new StringWithTag("دسترسی به BRT",7));
        lstTashilatTile.add(new StringWithTag("دمات آنلاین",8));
        lstTashilatTile.add(new StringWithTag("کارت خوان",9));
        lstTashilatTile.add(new StringWithTag("عابر بانک(ATM)",10));
        lstTashilatTile.add(new StringWithTag("تحویل در محل",11));
        lstTashilatTile.add(new StringWithTag("رزرو",12));
        lstTashilatTile.add(new StringWithTag("سرویس",13));
        lstTashilatTile.add(new StringWithTag("فضای بازی کودکان",14));
        lstTashilatTile.add(new StringWithTag("موسیقی زنده",15));
        lstTashilatTile.add(new StringWithTag("فضای باز",16));
        lstTashilatTile.add(new StringWithTag("فضای VIP",17));
        lstTashilatTile.add(new StringWithTag("نمازخانه",18));
        lstTashilatTile.add(new StringWithTag("حق سرویس",19));
        lstTashilatTile.add(new StringWithTag("کشیدن سیگار",20));
        lstTashilatTile.add(new StringWithTag("ظرفیت و تعداد صندلی",21));
        lstTashilatTile.add(new StringWithTag("سطح قیمت",22));
        lstTashilatTile.add(new StringWithTag("محیط",23));
        lstTashilatTile.add(new StringWithTag("برگزاری جشن و میهمانی",24));
        lstTashilatTile.add(new StringWithTag("خدمات بیمه",25));
        lstTashilatTile.add(new StringWithTag("بوفه خوراکی",26));
        lstTashilatTile.add(new StringWithTag("سرویس حمام",27));
        lstTashilatTile.add(new StringWithTag("نوع زمین",28));
        lstTashilatTile.add(new StringWithTag("جنس زمین",29));
        lstTashilatTile.add(new StringWithTag("قابل استفاده برای",30));
        lstTashilatTile.add(new StringWithTag("شبانه روزی",31));
        lstTashilatTile.add(new StringWithTag("سرویس بهداشتی",32));
        lstTashilatTile.add(new StringWithTag("ستاره هتل",33));
        lstTashilatTile.add(new StringWithTag("استخر",34));
        lstTashilatTile.add(new StringWithTag("گاز",35));
        lstTashilatTile.add(new StringWithTag("آب آشامیدنی",36));
        lstTashilatTile.add(new StringWithTag("اجاق گاز",37));
        lstTashilatTile.add(new StringWithTag("کابینت",38));
        lstTashilatTile.add(new StringWithTag("ظروف",39));
        lstTashilatTile.add(new StringWithTag("فرش",40));
        lstTashilatTile.add(new StringWithTag("یخچال",41));
        lstTashilatTile.add(new StringWithTag("میزو صندلی",42));
        lstTashilatTile.add(new StringWithTag("تلوزیون",43));
        lstTashilatTile.add(new StringWithTag("دستگاه پخش DVD",44));
        lstTashilatTile.add(new StringWithTag("حیاط",45));
        lstTashilatTile.add(new StringWithTag("اجاق کباب پز",46));
        lstTashilatTile.add(new StringWithTag("ماشین لباس شویی",47));
        lstTashilatTile.add(new StringWithTag("مایکروفر",48));
        lstTashilatTile.add(new StringWithTag("نوع جایگاه",49));
        lstTashilatTile.add(new StringWithTag("کارواش",50));

        // This local adapter is separate from the recycler adapter field of the same name; it only
        // feeds the title spinner. Its visible text comes from each StringWithTag's string form.
        ArrayAdapter<StringWithTag> adapter = new ArrayAdapter<StringWithTag>(getContext(), android.R.layout.simple_spinner_item, lstTashilatTile);
        // Setting the adapter selects the first title, which fires onItemSelected, so this call
        // also fills the details spinner indirectly.
        spinnertashilat.setAdapter(adapter);

        //initialize FacilitiesValue
        lstTashilatValues.add(new StringWithTag("رایگان",1,1));
        lstTashilatValues.add(new StringWithTag("پولی",2,1));
        lstTashilatValues.add(new StringWithTag("ندارد",3,1));
        lstTashilatValues.add(new StringWithTag("رایگان",4,2));
        lstTashilatValues.add(new StringWithTag("پولی",5,2));
        lstTashilatValues.add(new StringWithTag("ندارد",6,2));
        // From here the runs vary in length by title: three entries for title 3, two each for
        // titles 4 to 7, then three for title 8.
        lstTashilatValues.add(new StringWithTag("به راحتی",7,3));
        lstTashilatValues.add(new StringWithTag("عادی",8,3));
        lstTashilatValues.add(new StringWithTag("به سختی",9,3));
        lstTashilatValues.add(new StringWithTag("دارد",10,4));
        lstTashilatValues.add(new StringWithTag("ندارد",11,4));
        lstTashilatValues.add(new StringWithTag("دارد",12,5));
        lstTashilatValues.add(new StringWithTag("ندارد",13,5));
        lstTashilatValues.add(new StringWithTag("دارد",14,6));
        lstTashilatValues.add(new StringWithTag("ندارد",15,6));
        lstTashilatValues.add(new StringWithTag("دارد",16,7));
        lstTashilatValues.add(new StringWithTag("ندارد",17,7));
        lstTashilatValues.add(new StringWithTag("فروش",18,8));
        lstTashilatValues.add(new StringWithTag("رزرو",19,8));
        lstTashilatValues.add(new StringWithTag("اطلاع رسانی",20,8));
        lstTashilatValues.add(new StringWithTag("دارد",21,9));
        lstTashilatValues.add(new StringWithTag("ندارد",22,9));
        lstTashilatValues.add(new StringWithTag("دارد",23,10));
        lstTashilatValues.add(new StringWithTag("ندارد",24,10));
        // Title 11 is one of the few with four values, two of them free variants, so its details
        // spinner shows four entries.
        lstTashilatValues.add(new StringWithTag("رایگان",25,11));
        lstTashilatValues.add(new StringWithTag("رایگان در محدوده",26,11));
        lstTashilatValues.add(new StringWithTag("پولی",27,11));
        lstTashilatValues.add(new StringWithTag("ندارد",28,11));
        lstTashilatValues.add(new StringWithTag("تلفنی",29,12));
        lstTashilatValues.add(new StringWithTag("اینترنتی",30,12));
        lstTashilatValues.add(new StringWithTag("حضوری",31,12));
        lstTashilatValues.add(new StringWithTag("صبحانه",32,13));
        lstTashilatValues.add(new StringWithTag("ناهار",33,13));
        lstTashilatValues.add(new StringWithTag("شام",34,13));
        lstTashilatValues.add(new StringWithTag("کافی شاپ",35,13));
        lstTashilatValues.add(new StringWithTag("دارد",36,14));
        lstTashilatValues.add(new StringWithTag("ندارد",37,14));
        lstTashilatValues.add(new StringWithTag("دارد",38,15));
        lstTashilatValues.add(new StringWithTag("ندارد",39,15));
        lstTashilatValues.add(new StringWithTag("دارد",40,16));
        lstTashilatValues.add(new StringWithTag("ندارد",41,16));
        lstTashilatValues.add(new StringWithTag("دارد",42,17));
        lstTashilatValues.add(new StringWithTag("ندارد",43,17));
        lstTashilatValues.add(new StringWithTag("دارد",44,18));
        lstTashilatValues.add(new StringWithTag("ندارد",45,18));
        // For title 19 the two values appear in the opposite order to the other two-value titles,
        // and the details spinner shows them in this order.
        lstTashilatValues.add(new StringWithTag("ندارد",46,19));
        lstTashilatValues.add(new StringWithTag("دارد",47,19));
        lstTashilatValues.add(new StringWithTag("آزاد",48,20));
        lstTashilatValues.add(new StringWithTag("ممنوع",49,20));
        lstTashilatValues.add(new StringWithTag("دارای Smoking Area",50,20));
        // Title 21 has the longest run, 27 entries with ids 51 to 77. These are numeric ranges,
        // and the last one is open-ended.
        lstTashilatValues.add(new StringWithTag("1-5",51,21));
        lstTashilatValues.add(new StringWithTag("5-10",52,21));
        lstTashilatValues.add(new StringWithTag("10-20",53,21));
        lstTashilatValues.add(new StringWithTag("20-30",54,21));
        lstTashilatValues.add(new StringWithTag("30-40",55,21));
        lstTashilatValues.add(new StringWithTag("40-50",56,21));
        lstTashilatValues.add(new StringWithTag("50-70",57,21));
        lstTashilatValues.add(new StringWithTag("70-100",58,21));
        lstTashilatValues.add(new StringWithTag("100-150",59,21));
        lstTashilatValues.add(new StringWithTag("150-200",60,21));
        lstTashilatValues.add(new StringWithTag("200-300",61,21));
        lstTashilatValues.add(new StringWithTag("300-400",62,21));
        lstTashilatValues.add(new StringWithTag("400-500",63,21));
        lstTashilatValues.add(new StringWithTag("500-700",64,21));
        lstTashilatValues.add(new StringWithTag("700-1000",65,21));
        lstTashilatValues.add(new StringWithTag("1000-2000",66,21));
        lstTashilatValues.add(new StringWithTag("2000-3000",67,21));
        lstTashilatValues.add(new StringWithTag("3000-5000",68,21));
        lstTashilatValues.add(new StringWithTag("5000-7000",69,21));
        lstTashilatValues.add(new StringWithTag("7000-10000",70,21));
        lstTashilatValues.add(new StringWithTag("10000-20000",71,21));
        lstTashilatValues.add(new StringWithTag("20000-30000",72,21));
        lstTashilatValues.add(new StringWithTag("30000-40000",73,21));
        lstTashilatValues.add(new StringWithTag("40000-50000",74,21));
        lstTashilatValues.add(new StringWithTag("50000-70000",75,21));
        lstTashilatValues.add(new StringWithTag("70000-100000",76,21));
        lstTashilatValues.add(new StringWithTag("100000 به بالا",77,21));
        // Title 22 uses four dollar-sign grades, ids 78 to 81, shown in rising order.
        lstTashilatValues.add(new StringWithTag("$",78,22));
        lstTashilatValues.add(new StringWithTag("$$",79,22));
        lstTashilatValues.add(new StringWithTag("$$$",80,22));
        lstTashilatValues.add(new StringWithTag("$$$$",81,22));
        lstTashilatValues.add(new StringWithTag("خانوادگی",82,23));
        lstTashilatValues.add(new StringWithTag("دنج",83,23));
        lstTashilatValues.add(new StringWithTag("شلوغ",84,23));
        lstTashilatValues.add(new StringWithTag("مناسب کودکان",85,23));
        lstTashilatValues.add(new StringWithTag("جلسه کاری و رسمی",86,23));
        lstTashilatValues.add(new StringWithTag("میهمان خارجی و VIP",87,23));
        lstTashilatValues.add(new StringWithTag("گروهی",88,23));
        lstTashilatValues.add(new StringWithTag("میهمانی کوچک و خودمانی",89,24));
        lstTashilatValues.add(new StringWithTag("جشن تولد",90,24));
        lstTashilatValues.add(new StringWithTag("میهمانی رسمی و کاری",91,24));
        lstTashilatValues.add(new StringWithTag("تامین اجتماعی",92,25));
        lstTashilatValues.add(new StringWithTag("نیروی های مسلح",93,25));
        lstTashilatValues.add(new StringWithTag("سایر",94,25));
        lstTashilatValues.add(new StringWithTag("دارد",95,26));
        lstTashilatValues.add(new StringWithTag("ندارد",96,26));
        lstTashilatValues.add(new StringWithTag("دارد",97,27));
        lstTashilatValues.add(new StringWithTag("ندارد",98,27));
        // Titles 28 and 29 begin runs of two and four entries.
        lstTashilatValues.add(new StringWithTag("سرپوشیده",99,28));
        lstTashilatValues.add(new StringWithTag("روباز",100,28));
        lstTashilatValues.add(new StringWithTag("چمن",101,29));
        lstTashilatValues.add(new StringWithTag("چمن مصنوعی",102,29));
        lstTashilatValues.add(new StringWithTag("خاکی",103,29));
        lstTashilatValues.add(new StringWithTag("سالن",104,29));
        lstTashilatValues.add(new StringWithTag("خانم ها",105,30));
        lstTashilatValues.add(new StringWithTag("آقایان",106,30));
        lstTashilatValues.add(new StringWithTag("خانم ها و آقایان",107,30));
        lstTashilatValues.add(new StringWithTag("بله",108,31));
        lstTashilatValues.add(new StringWithTag("خیر",109,31));
        lstTashilatValues.add(new StringWithTag("دارد",110,32));
        lstTashilatValues.add(new StringWithTag("ندارد",111,32));
        // This entry's last argument is 2, although it sits between the runs for titles 32 and 33.
        // Because the filter scans the whole list, choosing title 2 shows four values: ids 4, 5, 6
        // and then 112.
        lstTashilatValues.add(new StringWithTag("دارد",112,2));
        // Title 33 takes eight numbered entries, ids 113 to 120. Each label is a digit string and
        // has nothing to do with the id.
        lstTashilatValues.add(new StringWithTag("1",113,33));
        lstTashilatValues.add(new StringWithTag("2",114,33));
        lstTashilatValues.add(new StringWithTag("3",115,33));
        lstTashilatValues.add(new StringWithTag("4",116,33));
        lstTashilatValues.add(new StringWithTag("5",117,33));
        lstTashilatValues.add(new StringWithTag("6",118,33));
        lstTashilatValues.add(new StringWithTag("7",119,33));
        lstTashilatValues.add(new StringWithTag("8",120,33));
        lstTashilatValues.add(new StringWithTag("دارد",121,34));
        lstTashilatValues.add(new StringWithTag("ندارد",122,34));
        lstTashilatValues.add(new StringWithTag("دارد",123,35));
        lstTashilatValues.add(new StringWithTag("ندارد",124,35));
        lstTashilatValues.add(new StringWithTag("دارد",125,36));
        lstTashilatValues.add(new StringWithTag("ندارد",126,36));
        lstTashilatValues.add(new StringWithTag("دارد",127,37));
        lstTashilatValues.add(new StringWithTag("ندارد",128,37));
        lstTashilatValues.add(new StringWithTag("دارد",129,38));
        lstTashilatValues.add(new StringWithTag("ندارد",130,38));
        lstTashilatValues.add(new StringWithTag("دارد",131,39));
        lstTashilatValues.add(new StringWithTag("ندارد",132,39));
        lstTashilatValues.add(new StringWithTag("دارد",133,40));
        lstTashilatValues.add(new StringWithTag("ندارد",134,40));
        lstTashilatValues.add(new StringWithTag("دارد",135,41));
        lstTashilatValues.add(new StringWithTag("ندارد",136,41));
        lstTashilatValues.add(new StringWithTag("دارد",137,42));
        lstTashilatValues.add(new StringWithTag("ندارد",138,42));
        lstTashilatValues.add(new StringWithTag("دارد",139,43));
        lstTashilatValues.add(new StringWithTag("ندارد",140,43));
        lstTashilatValues.add(new StringWithTag("دارد",141,44));
        lstTashilatValues.add(new StringWithTag("ندارد",142,44));
        lstTashilatValues.add(new StringWithTag("دارد",143,45));
        lstTashilatValues.add(new StringWithTag("ندارد",144,45));
        lstTashilatValues.add(new StringWithTag("دارد",145,46));
        lstTashilatValues.add(new StringWithTag("ندارد",146,46));
        lstTashilatValues.add(new StringWithTag("دارد",147,47));
        lstTashilatValues.add(new StringWithTag("ندارد",148,47));
        lstTashilatValues.add(new StringWithTag("دارد",149,48));
        lstTashilatValues.add(new StringWithTag("ندارد",150,48));
        // Title 49 has four entries, ids 151 to 154, the only run here with Latin-letter codes
        // among its labels.
        lstTashilatValues.add(new StringWithTag("بنزین",151,49));
        lstTashilatValues.add(new StringWithTag("CNG",152,49));
        lstTashilatValues.add(new StringWithTag("LPG",153,49));
        lstTashilatValues.add(new StringWithTag("نفتگاز",154,49));
        // The last run belongs to title 50, ids 155 and 156. It completes one run for each of the
        // fifty titles.
        lstTashilatValues.add(new StringWithTag("دارد",155,50));
        lstTashilatValues.add(new StringWithTag("ندارد",156,50));

    }
}
