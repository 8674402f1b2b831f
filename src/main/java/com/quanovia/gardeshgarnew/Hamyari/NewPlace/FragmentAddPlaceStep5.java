/*
 * Builds a list of title and value pairs kept in Step5RecyclerViewAdapter. One spinner offers
 * fixed title entries, a second spinner offers only the value entries linked to the chosen title,
 * and the button adds the chosen pair. onCreateView inflates the layout and calls Initialize,
 * which binds the views, reuses or creates the recycler adapter, attaches the listeners and then
 * fills the title spinner. Choosing a title refills the shared tempList and gives the details
 * spinner a new adapter over it. A click reads both spinners, scans adapter.selectedTashilats for
 * the same title, and appends a new Step5TashilatModel only when none is found.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewPlace;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Utils.StringWithTag;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen pairs live in the recycler adapter, not in the fragment; the spinners only supply the
 * next pair to add.
 */
public class FragmentAddPlaceStep5 extends Fragment {
    private RecyclerView recyclerselectedkhadamat;
    private Button btnOk;
    private Spinner spinnertashilatdetails,spinnertashilat;
    /**
     * Owns selectedTashilats, the list the click handler scans for duplicates and appends to
     * directly; the field is not private, so other code in the package can reach it too.
     */
    Step5RecyclerViewAdapter adapter;
    public List<Step5TashilatModel> selectedTashilat;
    /**
     * Title entries for the first spinner; each carries an id that the selection listener compares
     * with the ReferenceId of the value entries.
     */
    List<StringWithTag> lstTashilatTile = new ArrayList<>();
    /**
     * Every value entry for every title in one flat list; the selection listener picks out those
     * whose ReferenceId equals the chosen title's id.
     */
    List<StringWithTag> lstTashilatValues = new ArrayList<>();
    /**
     * Backing list for the details spinner's adapter; the same list object is cleared and refilled
     * on each title selection instead of a new list being made.
     */
    List<StringWithTag> tempList = new ArrayList<>();
    /**
     * The last pair read from the spinners by the click handler; both fields are overwritten on
     * every click before the duplicate scan runs.
     */
    StringWithTag tashilatName;
    StringWithTag tashilatValue;
    /**
     * Set by the duplicate scan and put back to false at the end of every click, so one refused
     * pair does not block the pairs added after it.
     */
    boolean avoidMultipleTashilat = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_add_place_step5,container,false);
        Initialize(view);
        return view;
    }

    /**
     * Must run after inflation, since every findViewById here searches inside the given view
     * rather than the activity.
     */
    private void Initialize(View view) {

        recyclerselectedkhadamat = view.findViewById(R.id.recycler_selectedkhadamat);
        btnOk = view.findViewById(R.id.btn_map);
        spinnertashilatdetails = view.findViewById(R.id.spinner_tashilat_details);
        spinnertashilat = view.findViewById(R.id.spinner_tashilat);

        selectedTashilat = null;
        // A new layout manager is made for each new view; a RecyclerView needs one before it can
        // lay out any rows.
        recyclerselectedkhadamat.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Kept when the view is made again, so the added pairs stay on coming back to this step.
        if (adapter == null) adapter = new Step5RecyclerViewAdapter(getContext());
        recyclerselectedkhadamat.setAdapter(adapter);
        // Listeners come first so that the title spinner already has its selection listener when
        // it receives its adapter in the next call.
        Listeners();
        InitializeSpinnerTashilat();


    }

    /**
     * Fills both lookup lists and hands the title list to the first spinner; the value list is
     * only read later by the selection listener.
     */
    private void InitializeSpinnerTashilat() {
        // The lists belong to this instance, which is reused when the step is shown again, so
        // they are emptied before being filled.
        lstTashilatTile.clear();
        lstTashilatValues.clear();

        // Title entries take a text and an id; the ids run 1 to 50 in list order, so a title at
        // spinner position 0 has id 1 and one at position 49 has id 50.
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


        // This local adapter hides the recycler adapter field of the same name and only feeds the
        // title spinner; ArrayAdapter shows each entry by its toString().
        ArrayAdapter<StringWithTag> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item,
                lstTashilatTile);

        // The spinner reports its initial selection once it is laid out, not inside setAdapter, so
        // by the time the listener runs for the first title the value list below is already
        // filled.
        spinnertashilat.setAdapter(adapter);
        // Value entries carry a text and two numbers; the ids in the second place run 1 to 156 in
        // list order, and an entry appears for a title only when its ReferenceId equals that
        // title's id.
        lstTashilatValues.add(new StringWithTag("رایگان",1,1));
        lstTashilatValues.add(new StringWithTag("پولی",2,1));
        lstTashilatValues.add(new StringWithTag("ندارد",3,1));
        lstTashilatValues.add(new StringWithTag("رایگان",4,2));
        lstTashilatValues.add(new StringWithTag("پولی",5,2));
        lstTashilatValues.add(new StringWithTag("ندارد",6,2));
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
        lstTashilatValues.add(new StringWithTag("ندارد",46,19));
        lstTashilatValues.add(new StringWithTag("دارد",47,19));
        lstTashilatValues.add(new StringWithTag("آزاد",48,20));
        lstTashilatValues.add(new StringWithTag("ممنوع",49,20));
        lstTashilatValues.add(new StringWithTag("دارای Smoking Area",50,20));
        // Entries reach the details spinner in the order they are added here, because the filter
        // in the listener walks this list front to back and keeps that order.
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
        lstTashilatValues.add(new StringWithTag("دارد",112,2));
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
        lstTashilatValues.add(new StringWithTag("بنزین",151,49));
        lstTashilatValues.add(new StringWithTag("CNG",152,49));
        lstTashilatValues.add(new StringWithTag("LPG",153,49));
        lstTashilatValues.add(new StringWithTag("نفتگاز",154,49));
        lstTashilatValues.add(new StringWithTag("دارد",155,50));
        lstTashilatValues.add(new StringWithTag("ندارد",156,50));


    }

    /**
     * Wires the add button and the title spinner; both handlers read and write the instance
     * fields, so they share state with InitializeSpinnerTashilat and the recycler adapter.
     */
    private void Listeners() {

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both casts rely on the spinner adapters holding only StringWithTag items, which
                // is how the title list and tempList are built.
                tashilatName = (StringWithTag) spinnertashilat.getSelectedItem();
                tashilatValue = (StringWithTag) spinnertashilatdetails.getSelectedItem();
                // A linear scan over the pairs already added; with n pairs a click costs up to n
                // comparisons, and the scan stops at the first match.
                for (int i = 0; i < adapter.selectedTashilats.size(); i++) {
                    // Only titles are compared, so a second pair with the same title but a
                    // different value is refused; whether two title entries match depends on the
                    // equals of the object getTashilatTitle returns.
                    if(adapter.selectedTashilats.get(i).getTashilatTitle().equals(tashilatName)){
                        Toast.makeText(getActivity(), "این ویژگی قبلا ثبت شده است", Toast.LENGTH_SHORT).show();
                        avoidMultipleTashilat = true;
                        break;
                    }
                }

                // The flag is still false here only when the scan found no matching title, which
                // includes the first click while the list is empty.
                if (!avoidMultipleTashilat){

                    Step5TashilatModel tashilat = new Step5TashilatModel(tashilatName,tashilatValue);
                    adapter.selectedTashilats.add(tashilat);
                    // notifyDataSetChanged redraws every row even though only one pair was
                    // appended at the end.
                    adapter.notifyDataSetChanged();

                }
                avoidMultipleTashilat = false;
            }
        });

        // Each title choice rebuilds the details spinner's list, so the value picked for a
        // previous title does not carry over to the new one.
        spinnertashilat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // tempList is also the list behind the details spinner's current adapter, so
                // clearing it empties that adapter's data until a new adapter is set below.
                tempList.clear();
               // Reads the item from the spinner rather than by position; both name the entry just
               // chosen.
               StringWithTag tashilat = (StringWithTag) spinnertashilat.getSelectedItem();
               for (StringWithTag tash: lstTashilatValues) {

                   // Keeps list order, so the matches appear in the details spinner in the order
                   // they were added to lstTashilatValues.
                   if(tash.ReferenceId==tashilat.id) tempList.add(tash);

               }
               if(tempList.size()>0) {
                   // Another local that hides the recycler adapter field; it wraps tempList
                   // itself, so the spinner shows what the filter left in that list.
                   ArrayAdapter<StringWithTag> adapter = new ArrayAdapter<>(getContext(),
                           android.R.layout.simple_spinner_item,
                           tempList);

                   spinnertashilatdetails.setAdapter(adapter);
               }
            }

            // No action is needed when nothing is selected; the details spinner keeps whatever it
            // last showed.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
