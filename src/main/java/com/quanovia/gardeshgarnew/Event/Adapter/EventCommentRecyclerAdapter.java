/*
 * Shows an event's comments in a RecyclerView with infinite scrolling. Each non-null list entry is
 * drawn as a comment card, and a null entry becomes a footer that shows a spinner or an
 * end-of-list row depending on isListEnded. A scroll listener attached in the constructor asks the
 * registered listener for the next page when the user nears the end, and it sets isLoading so the
 * request fires once. Outside code owns the comments list: it appends or removes the null footer,
 * resets isLoading after each page arrives, sets isListEnded when no pages remain, and notifies
 * the adapter.
 */
package com.quanovia.gardeshgarnew.Event.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanovia.gardeshgarnew.Event.EventDetailActivity;
import com.quanovia.gardeshgarnew.Models.EventModels.EventCommentModel;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Utils.Constant;
import com.quanovia.gardeshgarnew.Utils.GlideApp;
import com.quanovia.gardeshgarnew.Utils.onLoadMorListnerForRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Locale;

public class EventCommentRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Shared with the caller, which adds pages to it directly; getItemCount and getItemViewType
     * read it on every layout pass.
     */
    public ArrayList<EventCommentModel> comments;
    private Context mContext;
    private onLoadMorListnerForRecyclerView onLoadMorListner;
    /**
     * Set true here when a page request is sent and never cleared in this class, so the caller
     * must set it back to false after handling the page or no further page will be requested.
     */
    public Boolean isLoading = false;
    /**
     * How close to the end the last visible row must be before loading starts; with 1, the request
     * fires once the final row is visible.
     */
    private int visibleTreshold = 1;
    /**
     * Once true, the scroll listener stops requesting pages and a null footer entry renders as the
     * end-of-list row instead of a spinner.
     */
    public boolean isListEnded = false;


    /**
     * The RecyclerView must already have a LinearLayoutManager, because it is cast here and the
     * listener reads it on every scroll.
     */
    public EventCommentRecyclerAdapter(ArrayList<EventCommentModel> comments, Context mContext, RecyclerView recyclerView) {
        this.comments = comments;
        this.mContext = mContext;
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalitemcount = linearLayoutManager.getItemCount();
                int lastvisibleitem = linearLayoutManager.findLastVisibleItemPosition();

                // Example: with 20 rows and the last visible row at index 19, 20 <= 19 + 1 holds
                // and a page is requested; at index 17, 20 <= 18 fails and nothing happens.
                if (!isLoading && totalitemcount <= (lastvisibleitem + visibleTreshold) && !isListEnded) {
                    // isLoading is only set when a listener exists, so scrolls before
                    // setOnLoadMorListner is called keep re-checking without requesting anything.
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
        // View types come from getItemViewType: a model's own type for real rows, or the loading
        // or ended constant for a null footer.
        if (viewType == Constant.RECYCLER_GENERAL_VIEW) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_itemview_event_comment, parent, false);
            return new CommentViewHolder(view);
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

        if (holder instanceof CommentViewHolder) {
            final EventCommentModel comment = comments.get(position);
            final CommentViewHolder holderchild = (CommentViewHolder) holder;
            // An empty picture path skips the network load and shows the default account icon
            // directly; otherwise the same icon serves as placeholder and error image.
            if(!comment.getPicUser().equals("")) {
                GlideApp.with(mContext).load(comment.getPicUser()).placeholder(R.drawable.ic_account_circle).fitCenter()
                        .error(R.drawable.ic_account_circle).thumbnail(0.3f).into(holderchild.imgUser);
            }else{
                GlideApp.with(mContext).load(R.drawable.ic_account_circle).fitCenter()
                        .thumbnail(0.3f).into(holderchild.imgUser);
            }
            // The Persian locale makes %d render the counts with Persian digits, matching the
            // Persian labels appended after them.
            Locale loc = new Locale("fa");
            holderchild.txtUser.setText(comment.getUser());
            holderchild.txtDate.setText(comment.getDate());
            holderchild.txtBody.setText(comment.getBody());
            holderchild.txtLike.setText(String.format(loc,"%d",comment.getLike()) + " می پسندند");
            holderchild.txtDislike.setText(String.format(loc,"%d",comment.getDisLike()) + " نمی پسندند");
            // A zero reply count shows a fixed prompt label instead of a number.
            if(comment.getCommentNumber() != 0){
                holderchild.txtComment.setText(String.format(loc,"%d",comment.getCommentNumber())+ " نظر");
            }else{
                holderchild.txtComment.setText("ارسال نظر");
            }

            // Tapping the body toggles between a two-line preview and an expanded view of up to
            // 100 lines.
            holderchild.txtBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(holderchild.txtBody.getMaxLines() == 2){
                        holderchild.txtBody.setMaxLines(100);
                    }else{
                        holderchild.txtBody.setMaxLines(2);
                    }
                }
            });
            // The more icon shows or hides the options panel that holds the report and copy
            // actions.
            holderchild.imgMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(holderchild.consMore.getVisibility() == View.GONE){
                        holderchild.consMore.setVisibility(View.VISIBLE);
                    }else{
                        holderchild.consMore.setVisibility(View.GONE);
                    }
                }
            });
            // Report only shows a toast and closes the options panel; no request is made here.
            holderchild.txtReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(mContext,"این نظر گزارش شد",Toast.LENGTH_SHORT).show();
                    holderchild.consMore.setVisibility(View.GONE);
                }
            });
            // Copy casts mContext to EventDetailActivity, so the adapter must be built with that
            // activity as its context or the tap throws ClassCastException; the panel closes after
            // copying.
            holderchild.txtCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((EventDetailActivity)mContext).CopyToClipboard(comment.getBody());
                    Toast.makeText(mContext,"نظر کپی شد",Toast.LENGTH_SHORT).show();
                    holderchild.consMore.setVisibility(View.GONE);
                }
            });

            // Even and odd positions get alternating background colours so neighbouring comments
            // are easy to tell apart.
            if(position%2 ==0){
                holderchild.itemView.setBackgroundColor(Color.parseColor("#E3F1FC"));
            }else{
                holderchild.itemView.setBackgroundColor(Color.parseColor("#fdfdfe"));
            }

        }else if(holder instanceof LoadingViewHolder){
            // Footer rows carry no data; the spinner only needs to stay indeterminate.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the footer placeholder: it shows the end-of-list row when isListEnded is
        // true, otherwise the loading spinner.
        return comments.get(position)  !=  null? comments.get(position).getType() : isListEnded ? Constant.RECYCLER_ENDED_VIEW : Constant.RECYCLER_LOADING_VIEW;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Holds the views of one comment card, found once per inflated view so binding does no
     * lookups.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder{
        CircleImageView imgUser;
        TextView txtUser;
        TextView txtDate;
        ImageView imgMore;
        TextView txtReport;
        TextView txtCopy;
        TextView txtBody;
        TextView txtLike;
        TextView txtDislike;
        TextView txtComment;
        ConstraintLayout consMore;
        ConstraintLayout maincardview;


        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            imgUser = itemView.findViewById(R.id.recyclerEventItem_img_user);
            txtUser = itemView.findViewById(R.id.recyclerEventItem_txt_user);
            txtDate = itemView.findViewById(R.id.recyclerEventItem_txt_date);
            imgMore = itemView.findViewById(R.id.recyclerEventItem_img_more);
            txtReport = itemView.findViewById(R.id.recyclerEventItem_txt_report);
            txtCopy = itemView.findViewById(R.id.recyclerEventItem_txt_copy);
            txtBody = itemView.findViewById(R.id.recyclerEventItem_txt_body);
            txtLike = itemView.findViewById(R.id.recyclerEventItem_txt_like);
            txtDislike = itemView.findViewById(R.id.recyclerEventItem_txt_dislike);
            txtComment = itemView.findViewById(R.id.recyclerEventItem_txt_comment);
            consMore = itemView.findViewById(R.id.recyclerEventItem_constraint_more);
            maincardview = itemView.findViewById(R.id.recyclerEventItem_cardview);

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
