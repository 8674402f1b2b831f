/*
 * Collects extra event details and up to ten picked images for an event. The add button opens the
 * system content picker for one image at a time. onActivityResult appends the returned Uri to
 * imageList, and ArrangeSelectedPicture shows the first imageList.size() of ten fixed image slots,
 * each with a close button, and hides the rest. A close button removes the image at its slot's
 * index and lays the slots out again, so later images shift down one slot. After each layout pass,
 * slot i shows imageList.get(i).
 */
package com.quanovia.gardeshgarnew.Hamyari.NewEvent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.esafirm.imagepicker.model.Image;
import com.quanovia.gardeshgarnew.R;

import java.util.ArrayList;

public class FragmentAddEventStep4 extends Fragment {
    Context context;

    public EditText edtPostiCode;
    public EditText edtEventNameEn;
    public EditText edtEventDescription;
    public EditText edtMobile;
    public EditText edtFax;
    public Button btnAddPhoto;

    /**
     * Parallel arrays of ten views: index i is an image slot and its close button.
     */
    public ImageView imgImagesArray[];
    public ImageView btnCloseArray[];
    /**
     * Picked image Uris in display order; the add button refuses to open the picker once ten are
     * held.
     */
    ArrayList<Uri> imageList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The host activity; used as the toast context and as Glide's context.
        context = getActivity();
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_event_step4, container, false);
        Initialize(view);
        return view;
    }

    private void Initialize(View view) {
        imageList = new ArrayList<>();
        btnCloseArray = new ImageView[10];
        imgImagesArray = new ImageView[10];
        btnAddPhoto = view.findViewById(R.id.btn_addimage);
        edtFax = view.findViewById(R.id.edt_event_fax);
        edtMobile = view.findViewById(R.id.edt_event_mobile);
        edtEventDescription = view.findViewById(R.id.edt_event_desc);
        edtPostiCode = view.findViewById(R.id.edt_event_codePosti);
        edtEventNameEn = view.findViewById(R.id.edt_event_enname);


        imgImagesArray[0] = view.findViewById(R.id.img1);
        imgImagesArray[1] = view.findViewById(R.id.img2);
        imgImagesArray[2] = view.findViewById(R.id.img3);
        imgImagesArray[3] = view.findViewById(R.id.img4);
        imgImagesArray[4] = view.findViewById(R.id.img5);
        imgImagesArray[5] = view.findViewById(R.id.img6);
        imgImagesArray[6] = view.findViewById(R.id.img7);
        imgImagesArray[7] = view.findViewById(R.id.img8);
        imgImagesArray[8] = view.findViewById(R.id.img9);
        imgImagesArray[9] = view.findViewById(R.id.img10);


        btnCloseArray[0] = view.findViewById(R.id.img1_close);
        btnCloseArray[1] = view.findViewById(R.id.img2_close);
        btnCloseArray[2] = view.findViewById(R.id.img3_close);
        btnCloseArray[3] = view.findViewById(R.id.img4_close);
        btnCloseArray[4] = view.findViewById(R.id.img5_close);
        btnCloseArray[5] = view.findViewById(R.id.img6_close);
        btnCloseArray[6] = view.findViewById(R.id.img7_close);
        btnCloseArray[7] = view.findViewById(R.id.img8_close);
        btnCloseArray[8] = view.findViewById(R.id.img9_close);
        btnCloseArray[9] = view.findViewById(R.id.img10_close);

        // Hide all slots and tag each close button with its index
        for (int i = 0; i < imgImagesArray.length; i++) {
            imgImagesArray[i].setVisibility(View.GONE);
            btnCloseArray[i].setVisibility(View.GONE);
            // The index is stored as a string under the view's own id as key, and the close
            // listener reads it back with that same key.
            btnCloseArray[i].setTag(btnCloseArray[i].getId(), "" + i);
        }
        Listeners();
    }

    private void Listeners() {
        btnAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // size > 9 means ten images are already held; with nine, the picker still opens
                // and a pick brings the count to ten.
                if (imageList.size() > 9) {
                    Toast.makeText(context, "نمی توانید بیش از 10 عکس برای مکان انتخاب کنید", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    // Request code 100 is what onActivityResult checks for.
                    startActivityForResult(intent, 100);

                }

                // Close listeners are attached on each add click, replacing the earlier ones, so a
                // close button has a listener only after the add button has been clicked once.
                for (int i = 0; i < btnCloseArray.length; i++) {
                    btnCloseArray[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The tag gives the slot index; for example, tag "2" removes the third
                            // image, and the images after it move up one slot.
                            int index = Integer.parseInt(view.getTag(view.getId()).toString());
                            imageList.remove(index);
                            ArrangeSelectedPicture(null);
                        }
                    });
                }
            }
        });
    }

    View.OnClickListener btnCloseArrayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
    };

    /**
     * Shows slots 0 to size-1 with circle-cropped images loaded by Glide and hides the rest; with
     * three images, slots 0 to 2 show and slots 3 to 9 are hidden.
     */
    void ArrangeSelectedPicture(ArrayList<Image> selectedImages) {
        for (int i = 0; i < imageList.size(); i++) {
            imgImagesArray[i].setVisibility(View.VISIBLE);
            btnCloseArray[i].setVisibility(View.VISIBLE);
            Glide.with(context).load(imageList.get(i)).apply(RequestOptions.circleCropTransform()).into(imgImagesArray[i]);
        }
        if (imageList.size() < imgImagesArray.length) {
            for (int i = imageList.size(); i < imgImagesArray.length; i++) {
                imgImagesArray[i].setVisibility(View.GONE);
                btnCloseArray[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a request-100 result with RESULT_OK and a non-null Intent adds an image; a
        // cancelled pick changes nothing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && null != data) {

            // getData holds the single content Uri that the picker returned.
            Uri selectedImage = data.getData();
            imageList.add(selectedImage);
            ArrangeSelectedPicture(null);

        }
    }
}
