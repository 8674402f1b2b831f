/*
 * Feeds a RecyclerView of services that loads more pages as the user scrolls. A scroll listener
 * added in the constructor calls the registered load-more listener near the end and sets
 * isLoading. Null entries in serviceList stand for a loading row or, once isListEnded is set, an
 * end-of-list row. getItemViewType chooses between the model's own type and these placeholders,
 * and onCreateViewHolder inflates the matching holder. A bound service row shows its first
 * picture, first category, registration dates and counts, and its cover button opens
 * ServiceDetailActivity with that service.
 */
package com.quanovia.gardeshgarnew.Service.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanovia.gardeshgarnew.Models.ServiceModels.ServiceModel;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Service.ServiceDetailActivity;
import com.quanovia.gardeshgarnew.Utils.Constant;
import com.quanovia.gardeshgarnew.Utils.GlideApp;
import com.quanovia.gardeshgarnew.Utils.onLoadMorListnerForRecyclerView;

import java.util.ArrayList;
import java.util.Locale;

public class ServiceFragmentRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The scroll listener raises this once a load is requested, and nothing here lowers it; the
     * owner must reset it after appending the page, or paging stops.
     */
    public Boolean isLoading = false;
    /**
     * With 20 items and a threshold of 1, a load fires when the last visible position is 19 (20 <=
     * 19 + 1) but not at 18.
     */
    private int visibleTreshold = 1; /// چیدمان سایز لیست زمانی که لودینگ قرار داده میشه یعنی زمانی که در صد یا یکی به ته لیست باشه لودینگ شروع به آمد و رفت کند
    /**
     * When true, stops further load requests and turns null entries into the end-of-list row.
     */
    public boolean isListEnded = false;
    private onLoadMorListnerForRecyclerView onLoadMorListner;
    private Context mContext;
    /**
     * Read by position and never modified by the adapter, so callers that append services or
     * placeholders must notify it themselves.
     */
    public ArrayList<ServiceModel> serviceList;

    public ServiceFragmentRecyclerViewAdapter(ArrayList<ServiceModel> serviceList, Context mContext, RecyclerView recyclerView) {
        this.serviceList = serviceList;
        this.mContext = mContext;


        // A LinearLayoutManager must already be set on the RecyclerView; it is captured once here
        // for the listener to use.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int mTotalItemCount = linearLayoutManager.getItemCount();
                int mLastVisibleIten = linearLayoutManager.findLastVisibleItemPosition();
                // Logs the total count and the last visible position on every scroll event, which
                // shows why the load condition did or did not hold.
                Log.i("ScrollDebug", mTotalItemCount+ "    " + mLastVisibleIten);

                // A load is requested only when not already loading, within the threshold of the
                // end, and before the list has ended; isLoading keeps repeated scroll events near
                // the bottom from asking for the same page twice.
                if (!isLoading && mTotalItemCount <= (mLastVisibleIten + visibleTreshold)
                        && ServiceFragmentRecyclerViewAdapter.this.isListEnded == false) {

                    // Without a registered listener nothing is requested and isLoading is left
                    // false.
                    if (onLoadMorListner != null) {
                        onLoadMorListner.onLoadMore();
                        ServiceFragmentRecyclerViewAdapter.this.isLoading = true;
                    }
                }
            }
        });

    }

    /**
     * The listener is read on each scroll event, so setting it after construction takes effect on
     * the next scroll.
     */
    public void setOnLoadMorListner(onLoadMorListnerForRecyclerView onLoadMorListner) {
        this.onLoadMorListner = onLoadMorListner;

    }

    // نوع ایتم ها: 646 خدمت، 464 لودینگ، 664 پایان لیست
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == Constant.RECYCLER_GENERAL_VIEW) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_item_service_fragment, parent, false);
            return new ServiceViewHolder(view);
        }  else if (viewType == Constant.RECYCLER_LOADING_VIEW) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_itemview_loading, parent, false);
            return new LoadingViewHolder(view);
        } else if (viewType == Constant.RECYCLER_ENDED_VIEW) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_itemview_list_ended, parent, false);
            return new ListEndedHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows only start their spinner, and end rows are left as inflated.
        if (holder instanceof ServiceFragmentRecyclerViewAdapter.ServiceViewHolder) {
            final ServiceModel serviceModel = serviceList.get(position);
            ServiceFragmentRecyclerViewAdapter.ServiceViewHolder serviceViewHolder = (ServiceFragmentRecyclerViewAdapter.ServiceViewHolder) holder;

            //نمایش تصویر
            if (serviceModel.getService_pictures() != null){
                // When a picture array is present, only the first picture's address is loaded,
                // with the default place image as placeholder and on error; a null array loads
                // that default image directly.
                GlideApp.with(mContext)
                        .load(serviceModel.getService_pictures()[0].getPic_address())
                        .placeholder(R.drawable.default_placeholder_place)
                        .fitCenter()
                        .error(R.drawable.default_placeholder_place)
                        .thumbnail(0.3f) // show as thumb, Display a smaller thumbnail while the full image loads.
                        .into(serviceViewHolder.imgPic);
            }else {
                GlideApp.with(mContext)
                        .load(R.drawable.default_placeholder_place)
                        .fitCenter()
                        .thumbnail(0.3f) // show as thumb, Display a smaller thumbnail while the full image loads.
                        .into(serviceViewHolder.imgPic);
            }


            //تنظیم اطلاعات لیست
            Locale loc = new Locale("fa");
            // Title, first category title and registration start and end dates are joined with
            // Persian labels.
            serviceViewHolder.txtTitle.setText(serviceModel.getTitle());
            serviceViewHolder.txtGroup.setText("گروه: " + serviceModel.getServiceCategory()[0].getCat_title());
            serviceViewHolder.txttime.setText("زمان ثبت نام: از تاریخ " + serviceModel.getStart_date() + " لغایت " + serviceModel.getEnd_date());
            // Like and view counts use the Persian locale, so %d writes that locale's digits.
            serviceViewHolder.txtLike.setText(String.format(loc, "%d", serviceModel.getLike()));
            serviceViewHolder.txtSeen.setText(String.format(loc, "%d", serviceModel.getVisited()));
            // %.1f rounds half up to one decimal: a ratio of 4.25 shows as 4.3. A service without
            // ratings shows none.
            serviceViewHolder.txtStar.setText(serviceModel.getTedad() == 0 ? "" : String.format(loc, "%.1f", serviceModel.getEmtiaz()/serviceModel.getTedad()));
            serviceViewHolder.txtComments.setText(String.format(loc, "%d",48));//todo:تعداد کامنت ها تمام نشده

            //رفتن به صفحه ی جزئیات خدمت
            serviceViewHolder.btnCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // putExtra stores the whole model, so ServiceModel must be Serializable or
                    // Parcelable; it travels under the key "service".
                    Intent intent = new Intent(mContext, ServiceDetailActivity.class);
                    intent.putExtra("service", serviceModel);
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof ServiceFragmentRecyclerViewAdapter.LoadingViewHolder) {
            ((ServiceFragmentRecyclerViewAdapter.LoadingViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A non-null entry supplies its view type from the model. A null entry is a placeholder
        // read as loading or ended according to the current isListEnded, so flipping the flag only
        // changes an existing row after the adapter is notified.
        if (serviceList.get(position) != null){
            return this.serviceList.get(position).getType();
        }else {
            if (isListEnded)
                return Constant.RECYCLER_ENDED_VIEW;
            else
                return Constant.RECYCLER_LOADING_VIEW;
        }
    }

    @Override
    public int getItemCount() {
        // Includes the null placeholders, so the scroll listener's total counts them too.
        return serviceList.size();
    }

    /**
     * Holds one service row's views, looked up once per inflation; btnCover is the button whose
     * tap opens the detail page.
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgPic;
        public TextView txtTitle;
        public TextView txtGroup;
        public TextView txttime;
        public TextView txtLike;
        public TextView txtComments;
        public TextView txtStar;
        public TextView txtSeen;
        public Button btnCover;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPic = itemView.findViewById(R.id.recycler_service_img_main);
            txtTitle = itemView.findViewById(R.id.recycler_service_txt_title);
            txtGroup = itemView.findViewById(R.id.recycler_service_txt_group);
            txttime = itemView.findViewById(R.id.recycler_service_txt_time);
            txtLike = itemView.findViewById(R.id.recycler_service_txt_like);
            txtComments = itemView.findViewById(R.id.recycler_service_txt_comments);
            txtStar =itemView. findViewById(R.id.recycler_service_txt_star);
            txtSeen =itemView. findViewById(R.id.recycler_service_txt_seen);
            btnCover =itemView. findViewById(R.id.btncoverservice);
        }
    }

    /**
     * Its spinner is set to indeterminate each time a loading row is bound.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBarRecycler);
        }
    }

    /**
     * The end-of-list layout needs no view lookups and is not filled on bind.
     */
    public class ListEndedHolder extends RecyclerView.ViewHolder {
        public ListEndedHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
