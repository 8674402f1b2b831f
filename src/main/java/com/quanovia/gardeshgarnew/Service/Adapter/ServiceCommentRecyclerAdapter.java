/*
 * Feeds a RecyclerView of service comments that loads more pages as the user scrolls. A scroll
 * listener added in the constructor calls the registered load-more listener when the last visible
 * row comes within visibleTreshold of the end, then sets isLoading so the request is made only
 * once. The list holds comment models plus null placeholder entries. getItemViewType maps a model
 * to its own type, and a null entry to a loading row or, once isListEnded is set, an end-of-list
 * row. Binding fills a comment row and wires its expand, menu, report and copy taps, while a
 * loading row only starts its spinner.
 */
package com.quanovia.gardeshgarnew.Service.Adapter;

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

import com.quanovia.gardeshgarnew.Models.ServiceModels.ServiceCommentModel;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Service.ServiceDetailActivity;
import com.quanovia.gardeshgarnew.Utils.Constant;
import com.quanovia.gardeshgarnew.Utils.GlideApp;
import com.quanovia.gardeshgarnew.Utils.onLoadMorListnerForRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Locale;

public class ServiceCommentRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The scroll listener sets this to true right after it asks for more, and nothing in this
     * class sets it back to false, so the owner must clear it when the page arrives or no further
     * load is requested.
     */
    public Boolean isLoading = false;
    /**
     * With 10 items and a threshold of 1, a load fires once the last visible position reaches 9
     * (10 <= 9 + 1) but not at 8 (10 <= 9 is false).
     */
    private int visibleTreshold = 1; // چیدمان سایز لیست زمانی که لودینگ قرار داده میشه یعنی زمانی که در صد یا یکی به ته لیست باشه لودینگ شروع به آمد و رفت کند
    /**
     * Once true, scrolling no longer triggers loads and any null entry renders as the end-of-list
     * row instead of a spinner.
     */
    public boolean isListEnded = false;
    private onLoadMorListnerForRecyclerView onLoadMorListner;
    /**
     * Read directly by position; the adapter never adds to or removes from it, so whoever changes
     * it must also notify the adapter.
     */
    public ArrayList<ServiceCommentModel> comments;
    private Context mContext;


    public ServiceCommentRecyclerAdapter(ArrayList<ServiceCommentModel> comments, Context mContext, RecyclerView recyclerView) {
        this.comments = comments;
        this.mContext = mContext;
        // The layout manager is read once here, so a LinearLayoutManager must already be set on
        // the RecyclerView before this constructor runs, and a later swap is not seen by the
        // listener.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int mTotalItemCount = linearLayoutManager.getItemCount();
                int mLastVisibleIten = linearLayoutManager.findLastVisibleItemPosition();

                // All three checks must hold: not already loading, the end within the threshold,
                // and the list not ended. Without the isLoading guard, every small scroll near the
                // bottom would request the same page again.
                if (!isLoading && mTotalItemCount <= (mLastVisibleIten + visibleTreshold)
                        && ServiceCommentRecyclerAdapter.this.isListEnded == false) {
                    // With no listener registered nothing is requested and isLoading stays false,
                    // so a listener set later still gets a call on the next qualifying scroll.
                    if (onLoadMorListner != null) {
                        onLoadMorListner.onLoadMore();
                        ServiceCommentRecyclerAdapter.this.isLoading = true;
                    }
                }
            }
        });
    }

    /**
     * Can be set after construction, because the scroll listener reads this field on each scroll
     * event.
     */
    public void setOnLoadMorListner(onLoadMorListnerForRecyclerView onLoadMorListner) {
        this.onLoadMorListner = onLoadMorListner;

    }

    // نوع ایتم ها: 646 نظر، 464 لودینگ، 664 پایان لیست
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == Constant.RECYCLER_GENERAL_VIEW) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_itemview_service_comment, parent, false);
            return new CommentViewHolder(view);
        } else if (viewType == Constant.RECYCLER_LOADING_VIEW) {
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
        // Only comment rows need data; end-of-list rows are left as inflated.
        if (holder instanceof ServiceCommentRecyclerAdapter.CommentViewHolder) {

            ServiceCommentModel comment = comments.get(position);
            final ServiceCommentRecyclerAdapter.CommentViewHolder commentViewHolder = (ServiceCommentRecyclerAdapter.CommentViewHolder) holder;

             //نمایش تصویر
            if(!comment.getPicUser().equals("")) {
                // A non-empty picture address is loaded with the default avatar as placeholder and
                // error image; an empty address loads that avatar directly, so a recycled row
                // shows the avatar rather than the previous user's picture.
                GlideApp.with(mContext)
                        .load(comment.getPicUser())
                        .placeholder(R.drawable.ic_account_circle)
                        .fitCenter()
                        .error(R.drawable.ic_account_circle)
                        .thumbnail(0.3f) // show as thumb, Display a smaller thumbnail while the full image loads.
                        .into(commentViewHolder.imgUser);
            }else {
                GlideApp.with(mContext)
                        .load(R.drawable.ic_account_circle)
                        .fitCenter()
                        .thumbnail(0.3f)
                        .into(commentViewHolder.imgUser);
            }

            //تنظیم اطلاعات کامنت
            Locale loc = new Locale("fa");
            commentViewHolder.txtUser.setText(comment.getUser());
            commentViewHolder.txtDate.setText(comment.getDate());
            commentViewHolder.txtBody.setText(comment.getBody());
            // Counts are formatted with the Persian locale, so %d writes the number in that
            // locale's digits before the Persian label is appended.
            commentViewHolder.txtLike.setText(String.format(loc, "%d", comment.getLike())+" می پسندند");
            commentViewHolder.txtDislike.setText(String.format(loc, "%d", comment.getDisLike())+" نمی پسندند");
            // A count of zero shows a prompt to post a comment instead of the number; any other
            // count shows the number with a label.
            if(comment.getCommentNumber()!=0){
                commentViewHolder.txtComment.setText(String.format(loc, "%d", comment.getCommentNumber())+" نظر");
            }else {
                commentViewHolder.txtComment.setText("ارسال نظر");
            }


            //باز کردن نظر کامل
            commentViewHolder.txtBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap toggles the body between 2 and 100 lines; any height other than 2
                    // collapses to 2, so the layout's initial maxLines decides what the first tap
                    // does.
                    if (commentViewHolder.txtBody.getMaxLines() == 2){
                        commentViewHolder.txtBody.setMaxLines(100);
                    }else {
                        commentViewHolder.txtBody.setMaxLines(2);
                    }
                }
            });

            //باز کردن بخش more
            commentViewHolder.imgMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu icon toggles the panel on each tap, and the report and copy actions
                    // both hide it again after acting.
                    if (commentViewHolder.consMore.getVisibility() == View.GONE){
                        commentViewHolder.consMore.setVisibility(View.VISIBLE);
                    }else {
                        commentViewHolder.consMore.setVisibility(View.GONE);
                    }
                }
            });

            //دکمه ی گزارش
            commentViewHolder.txtReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Report shows a confirmation toast and closes the panel.
                    Toast.makeText(mContext,"این نظر گزارش شد",Toast.LENGTH_SHORT).show();
                    commentViewHolder.consMore.setVisibility(View.GONE);
                }
            });

            //دکمه ی کپی کردن
            commentViewHolder.txtCopy.setOnClickListener(new View.OnClickListener() {
                // Copy passes the body to the hosting activity's CopyToClipboard, so this
                // adapter's context must be a ServiceDetailActivity; the comment used is the one
                // captured when this row was last bound.
                @Override
                public void onClick(View v) {
                    ((ServiceDetailActivity) mContext).CopyToClipboard(comment.getBody());
                    Toast.makeText(mContext,"نظر کپی شد",Toast.LENGTH_SHORT).show();
                    commentViewHolder.consMore.setVisibility(View.GONE);
                }
            });


            // استایل رکلر ویو: رنگ پس زمینه ی یک در میان ایتم ها

            if (position % 2 == 0){
                // Position parity picks the shade: rows 0, 2 and 4 get the first color and rows 1,
                // 3 and 5 the second; both branches set it, so a recycled row never keeps a stale
                // shade.
                commentViewHolder.itemView.setBackgroundColor(Color.parseColor("#E3F1FC"));
            }else {
                commentViewHolder.itemView.setBackgroundColor(Color.parseColor("#fdfdfe"));
            }

        } else if (holder instanceof ServiceCommentRecyclerAdapter.LoadingViewHolder) {
            ((ServiceCommentRecyclerAdapter.LoadingViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }




    @Override
    public int getItemViewType(int position) {
        // A non-null entry supplies its view type from the model. A null entry is a placeholder
        // whose look depends on isListEnded when the type is requested, so flipping the flag only
        // changes an existing row after the adapter is notified.
        if (comments.get(position) != null){
            return comments.get(position).getType();
        }else {
            if (isListEnded)
                return Constant.RECYCLER_ENDED_VIEW;
            else
                return Constant.RECYCLER_LOADING_VIEW;
        }
    }

    @Override
    public int getItemCount() {
        // Includes the null placeholders, so the scroll listener's total counts them as well.
        return comments.size();
    }


    /**
     * Looks up every child view once per inflated row, so each rebind only sets text, images and
     * listeners.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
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
            imgUser = itemView.findViewById(R.id.recyclerServiceItem_img_user);
            txtUser = itemView.findViewById(R.id.recyclerServiceItem_txt_user);
            txtDate = itemView.findViewById(R.id.recyclerServiceItem_txt_date);
            imgMore = itemView.findViewById(R.id.recyclerServiceItem_img_more);
            txtReport = itemView.findViewById(R.id.recyclerServiceItem_txt_report);
            txtCopy = itemView.findViewById(R.id.recyclerServiceItem_txt_copy);
            txtBody = itemView.findViewById(R.id.recyclerServiceItem_txt_body);
            txtLike = itemView.findViewById(R.id.recyclerServiceItem_txt_like);
            txtDislike = itemView.findViewById(R.id.recyclerServiceItem_txt_dislike);
            txtComment = itemView.findViewById(R.id.recyclerServiceItem_txt_comment);
            consMore = itemView.findViewById(R.id.recyclerServiceItem_constraint_more);
            maincardview = itemView.findViewById(R.id.recyclerServiceItem_cardview);

        }
    }

    /**
     * Bound only to put its spinner in indeterminate mode.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBarRecycler);
        }
    }

    /**
     * Has no views to look up; onBindViewHolder leaves the end-of-list layout untouched.
     */
    public class ListEndedHolder extends RecyclerView.ViewHolder {
        public ListEndedHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
