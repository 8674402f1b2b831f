/*
 * Lets the user pick up to ten images from the device, shows each as a circle-cropped thumbnail
 * with a close button, and uploads each newly picked image to the server. Choosing a photo
 * launches the system content picker, and onActivityResult appends the returned URI, redraws the
 * thumbnails, reads the image bytes and passes them to sendUploadRequest and the
 * SingletoneAddPlace instance. Close buttons remove an entry from imageList, and
 * ArrangeSelectedPicture then re-lays the remaining thumbnails into the first slots. The list, the
 * view arrays and context are shared by all these handlers, so Initialize must run before any of
 * them.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewService;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quanovia.gardeshgarnew.Models.PlaceModels.SimpleResponse;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Retrofit.APIInterface;
import com.quanovia.gardeshgarnew.Retrofit.RetrofitInit;
import com.quanovia.gardeshgarnew.Utils.SingletoneAddPlace;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentAddServiceStep4 extends Fragment {


    /**
     * Set from the host activity in onCreateView; Glide, toasts and the content resolver all use
     * it.
     */
    Context context;
    public Button btnAddPhoto;
    public EditText edtFax,edtMobile,edtserviceDescription,edtPostiCode,edtServiceName;
    APIInterface apiInterface;
    /**
     * Ten close buttons paired by index with the thumbnails in imgImagesArray.
     */
    public ImageView[] btnCloseArray;
    public ImageView[] imgImagesArray;

    /**
     * Selected image URIs in display order; entry i is always drawn in imgImagesArray[i], which
     * caps its useful size at ten.
     */
    ArrayList<Uri> imageList;

    public FragmentAddServiceStep4() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Assigned before Initialize, since the click handlers registered there read it.
        context=getActivity();
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_service_step4, container, false);

        Initialize(view);

        return view;

    }

    private void Initialize(View view) {
        imageList = new ArrayList<>();
        btnCloseArray = new ImageView[10];
        imgImagesArray = new ImageView[10];
        btnAddPhoto=view.findViewById(R.id.btn_addimage);
        edtFax=view.findViewById(R.id.edt_service_fax);
        edtMobile=view.findViewById(R.id.edt_service_mobile);
        edtserviceDescription=view.findViewById(R.id.edt_service_desc);
        edtPostiCode=view.findViewById(R.id.edt_service_codePosti);
        edtServiceName=view.findViewById(R.id.edt_service_enname);


        imgImagesArray[0]=view.findViewById(R.id.img1);
        imgImagesArray[1]=view.findViewById(R.id.img2);
        imgImagesArray[2]=view.findViewById(R.id.img3);
        imgImagesArray[3]=view.findViewById(R.id.img4);
        imgImagesArray[4]=view.findViewById(R.id.img5);
        imgImagesArray[5]=view.findViewById(R.id.img6);
        imgImagesArray[6]=view.findViewById(R.id.img7);
        imgImagesArray[7]=view.findViewById(R.id.img8);
        imgImagesArray[8]=view.findViewById(R.id.img9);
        imgImagesArray[9]=view.findViewById(R.id.img10);

        btnCloseArray[0]=view.findViewById(R.id.img1_close);
        btnCloseArray[1]=view.findViewById(R.id.img2_close);
        btnCloseArray[2]=view.findViewById(R.id.img3_close);
        btnCloseArray[3]=view.findViewById(R.id.img4_close);
        btnCloseArray[4]=view.findViewById(R.id.img5_close);
        btnCloseArray[5]=view.findViewById(R.id.img6_close);
        btnCloseArray[6]=view.findViewById(R.id.img7_close);
        btnCloseArray[7]=view.findViewById(R.id.img8_close);
        btnCloseArray[8]=view.findViewById(R.id.img9_close);
        btnCloseArray[9]=view.findViewById(R.id.img10_close);

        // All ten slots start hidden; each close button is tagged, under its own id as key, with
        // its slot index as a string.
        for (int i = 0; i <imgImagesArray.length ; i++) {
            imgImagesArray[i].setVisibility(View.GONE);
            btnCloseArray[i].setVisibility(View.GONE);
            btnCloseArray[i].setTag(btnCloseArray[i].getId(), ""+i);

        }


        btnAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Size 10 means every slot is used, so the picker is not opened; sizes 0 to 9
                // continue.
                if (imageList.size()>9){
                    Toast.makeText(context, "نمی توانید بیش از 10 عکس برای مکان انتخاب کنید", Toast.LENGTH_SHORT).show();
                }else {
                    Intent i = new Intent();
                    i.setType("image/*");
                    i.setAction(Intent.ACTION_GET_CONTENT);
                    // Request code 100 is the only code onActivityResult handles.
                    startActivityForResult(i, 100);
                }


                // Runs on every add-photo tap, giving close button i a handler that removes entry
                // i.
                for (int i = 0; i <btnCloseArray.length ; i++) {
                    final int finalI = i;
                    btnCloseArray[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            imageList.remove(finalI);
                            ArrangeSelectedPicture();
                        }
                    });
                }

            }
        });

    }



    /*
    Public Event handler OnActivityResult
    Called after user selects an image
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or another request code leaves the list untouched.
        if (requestCode==100 && resultCode==Activity.RESULT_OK && data!=null){

            try {

                Uri selectedImage = data.getData();
                imageList.add(selectedImage);

                    // Every thumbnail from slot 0 is reloaded, not just the new one; with three
                    // entries, slots 0 to 2 are drawn and shown.
                    for (int i = 0; i <imageList.size(); i++) {

                        Glide.with(context)
                                .load(imageList.get(i))
                                .apply(RequestOptions.circleCropTransform())
                                .into(imgImagesArray[i]);

                        imgImagesArray[i].setVisibility(View.VISIBLE);
                        btnCloseArray[i].setVisibility(View.VISIBLE);
                    }



                // The URI is opened a second time to read the raw image bytes for the upload.
                InputStream inputStream = context.getContentResolver().openInputStream(data.getData());
                String type=getFileExtension(data.getData());

                // The stream can only be read once, so keep the bytes for both uses
                byte[] picture=getBytes(inputStream);
                inputStream.close();
                // Only the image just picked is uploaded; earlier picks were sent when they were
                // chosen.
                sendUploadRequest(picture,type);


                // The singleton keeps one picture and one type, so each new pick replaces the
                // previous one.
                SingletoneAddPlace.getInstance().setPicture(picture);
                SingletoneAddPlace.getInstance().setType(type);

            } catch (FileNotFoundException e) {
                Toast.makeText(context, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            } catch (IOException e) {
                Toast.makeText(context, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        }
    }


    /*
    Private Method getBytes
    Gets image as input stream and returns it as a byte array
    inputStream : Image
    return : Image as byte array
     */
    private byte[] getBytes(InputStream inputStream) throws IOException {
        // Reads in 1024-byte chunks and appends only the len bytes each read returns, until read
        // reports -1; a 2500-byte image takes reads of 1024, 1024 and 452.
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /*
    Private method getFileExtension
    Gets the file extension from the content's mime type
    uri : the selected content
    return : File extension
     */
    private String getFileExtension(Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // The resolver supplies the MIME type and MimeTypeMap turns it into an extension, for
        // example image/png into png.
        return mime.getExtensionFromMimeType(contentResolver.getType(uri));
    }

    /*
    Custom Listener btnClose Array Listener
    removes image from list and re arrange images in GUI
     */

    View.OnClickListener btnCloseArrayClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Recovers the slot index from the tag set in Initialize, so this listener can be
            // shared by all close buttons.
            int index=Integer.parseInt(view.getTag(view.getId()).toString());
            imageList.remove(index);
            ArrangeSelectedPicture();

        }
    };

    /*
    Custom Method Arrange Selected Picture
    Sets the selected pictures to their corresponding images and hides the unused ones
     */

    void ArrangeSelectedPicture(){
        // Shows and reloads slots 0 to size-1 and replaces their close handlers with the shared
        // tag-based listener.
        for (int i = 0; i <imageList.size(); i++) {
            imgImagesArray[i].setVisibility(View.VISIBLE);
            btnCloseArray[i].setVisibility(View.VISIBLE);

            Glide.with(context)
                    .load(imageList.get(i))
                    .apply(RequestOptions.circleCropTransform())
                    .into(imgImagesArray[i]);

            btnCloseArray[i].setOnClickListener(btnCloseArrayClickListener);
        }



        // Hides leftover slots after a removal; with four images and one removed, slot 3 is hidden
        // while slots 0 to 2 are redrawn.
        if (imageList.size()<imgImagesArray.length){
            for (int i = imageList.size(); i <imgImagesArray.length ; i++) {
                imgImagesArray[i].setVisibility(View.GONE);
                btnCloseArray[i].setVisibility(View.GONE);
            }
        }

    }

    /**
     * Sends one image as a multipart request and reports the outcome in a toast.
     */
    private void sendUploadRequest(byte[] picture,String type) {


        apiInterface = RetrofitInit.intialize()
                .create(APIInterface.class);

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), picture);
        // The part is named picture and its file name is a. followed by the extension from
        // getFileExtension.
        MultipartBody.Part data = MultipartBody.Part.createFormData("picture", "a." + type, requestBody);

        RequestBody clientID = RequestBody.create(MediaType.parse("text/plain"), "22");

        Call<SimpleResponse> uploadCall = apiInterface.upload(clientID,data);

        uploadCall.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {



                // An error status comes without a body, and is handled as a failure.
                if (response.body() == null) {
                    // A response without a body is routed to onFailure with its HTTP status as the
                    // message, so a 500 shows On FAILURE 500.
                    onFailure(call, new IOException("" + response.code()));
                    return;
                }
                Log.d("OK" , response.body().getResponse() + "" );
                    Toast.makeText(context, response.body().getResponse() + "", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                Toast.makeText(context, "On FAILURE " + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });




    }



}
