/*
 * Shows a paged list of events as cards in a RecyclerView and opens a detail screen for the event
 * the user taps. It works like the comment adapter in the same package: non-null entries are event
 * cards, and a null entry is the footer that shows a spinner or an end-of-list row depending on
 * isListEnded. A scroll listener added in the constructor calls the registered load-more listener
 * once the last row is visible. Outside code owns eventList, resets isLoading after each page and
 * sets isListEnded when no more events remain.
 */
package com.quanovia.gardeshgarnew.Event.Adapter;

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

import com.quanovia.gardeshgarnew.Event.EventDetailActivity;
import com.quanovia.gardeshgarnew.Models.EventModels.EventModel;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Utils.Constant;
import com.quanovia.gardeshgarnew.Utils.GlideApp;
import com.quanovia.gardeshgarnew.Utils.onLoadMorListnerForRecyclerView;

import java.util.ArrayList;

public class EventFragmentRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public ArrayList<EventModel> eventList;
    private Context mContext;
    private onLoadMorListnerForRecyclerView onLoadMorListner;
    /**
     * Guards against duplicate page requests: set true here when onLoadMore is called, and only
     * outside code clears it.
     */
    public Boolean isLoading = false;
    /**
     * With a threshold of 1, loading starts once the final row is visible.
     */
    private int visibleTreshold = 1;
    public boolean isListEnded = false;


    public EventFragmentRecyclerViewAdapter(ArrayList<EventModel> eventList, Context mContext, RecyclerView recyclerView) {
        this.eventList = eventList;
        this.mContext = mContext;
        // The RecyclerView must already use a LinearLayoutManager when the adapter is built, or
        // this cast fails.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();


            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int totalitemcount = linearLayoutManager.getItemCount();
                    int lastvisibleitem = linearLayoutManager.findLastVisibleItemPosition();

                    // Logs the item count and the last visible position on every scroll event.
                    Log.i("DevUser" , totalitemcount + "    " + lastvisibleitem );

                    // Example: with 10 rows and the last visible row at index 9, 10 <= 10 holds
                    // and a page is requested; at index 7, 10 <= 8 fails and nothing happens.
                    if (!isLoading && totalitemcount <= (lastvisibleitem + visibleTreshold) && !isListEnded) {
                        if (onLoadMorListner != null) {
                            onLoadMorListner.onLoadMore();
                            isLoading = true;
                        }
                    }


                }
            });




    }


    public void setOnLoadMorListner(onLoadMorListnerForRecyclerView onLoadMorListner) {
        this.onLoadMorListner = onLoadMorListner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is chosen from the view type; the loading and ended layouts are the same ones
        // the comment list uses.
        if (viewType == Constant.RECYCLER_GENERAL_VIEW) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_item_event_fragment, parent, false);
            return new EventViewHolder(view);

        } else if (viewType == Constant.RECYCLER_LOADING_VIEW) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_itemview_loading, parent, false);
            return new LoadingViewHolder(view);
        }
        else if(viewType == Constant.RECYCLER_ENDED_VIEW){
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_itemview_list_ended, parent, false);
            return new ListEndedHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof EventViewHolder) {
            final EventModel eventModel = eventList.get(position);
            EventViewHolder holder1 = (EventViewHolder) holder;
            // The first picture becomes the card image. A null or empty array falls back to the
            // placeholder.
            if (eventModel.getEventPictureModels() != null && eventModel.getEventPictureModels().length > 0) {
                GlideApp.with(mContext).load(eventModel.getEventPictureModels()[0].getPic_address()).placeholder(R.drawable.default_placeholder_place).fitCenter()
                        .error(R.drawable.default_placeholder_place).thumbnail(0.3f).into(holder1.imgPic);
            } else {
                GlideApp.with(mContext).load(R.drawable.default_placeholder_place).fitCenter()
                        .thumbnail(0.3f).into(holder1.imgPic);
            }
            holder1.txtTitle.setText(eventModel.getTitle());
            // Only the first category is shown, after a Persian label prefix.
            holder1.txtGroup.setText("گروه: " + eventModel.getEventCategories()[0].getCat_title());
            // Builds a date-range line from the start and end dates exactly as the model returns
            // them, with no reformatting here.
            holder1.txttime.setText("زمان ثبت نام: از تاریخ " + eventModel.getStart_date() + " لغایت " + eventModel.getEnd_date());
            holder1.txtdesc.setText(eventModel.getBody() + "");

            // A button covering the card starts EventDetailActivity and passes the event under the
            // "event" extra, which the detail screen reads back.
            holder1.btnCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(mContext,EventDetailActivity.class);
                    i.putExtra("event" , eventModel);
                    mContext.startActivity(i);

                }
            });
        }else if(holder instanceof LoadingViewHolder){
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // Footer rows carry no data; the spinner only needs to stay indeterminate.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the footer: the end-of-list row once isListEnded is true,
        // otherwise a spinner. Real entries supply their own type, which onCreateViewHolder
        // matches against the three constants.
        return eventList.get(position)  !=  null? eventList.get(position).getType() : isListEnded ? Constant.RECYCLER_ENDED_VIEW : Constant.RECYCLER_LOADING_VIEW;
    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    /**
     * Holds the views of one event card, looked up once when the holder is created.
     */
    public class EventViewHolder extends RecyclerView.ViewHolder{

        public ImageView imgPic;
        public TextView txtTitle;
        public TextView txtGroup;
        public TextView txttime;
        public TextView txtdesc;
        public Button btnCover;

        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPic = itemView.findViewById(R.id.recycler_event_img_main);
            txtTitle = itemView.findViewById(R.id.recycler_event_txt_title);
            txtGroup = itemView.findViewById(R.id.recycler_event_txt_group);
            txtdesc  = itemView.findViewById(R.id.recycler_event_txt_desc);
            txttime = itemView.findViewById(R.id.recycler_event_txt_time);
            btnCover = itemView.findViewById(R.id.btncoverevent);

        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder{

        ProgressBar progressBar;
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBarRecycler);
        }
    }

    public class ListEndedHolder extends RecyclerView.ViewHolder{
        public ListEndedHolder(View v) {
            super(v);
        }
    }
}
