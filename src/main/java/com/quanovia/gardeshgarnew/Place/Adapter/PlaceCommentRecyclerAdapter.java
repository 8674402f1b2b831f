/*
 * Shows a place's comments as a list, with a footer row once the list has ended. getItemViewType
 * picks each row's layout: a non-null comment uses its own type, and a null entry becomes the
 * ended view when isListEnded is set. onCreateViewHolder inflates the layout for that type.
 * onBindViewHolder fills only comment rows: counts in Persian digits, tap toggles for the body and
 * the more menu, and alternating row colours. The copy action casts the context to
 * PlaceDetailActivity, so the adapter must be built with that activity.
 */
package com.quanovia.gardeshgarnew.Place.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanovia.gardeshgarnew.Models.PlaceModels.PlaceModel;
import com.quanovia.gardeshgarnew.Place.PlaceDetailActivity;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Utils.Constant;
import com.quanovia.gardeshgarnew.Utils.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Locale;

public class PlaceCommentRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Boolean isLoading = false;
    private int visibleTreshold = 1;
    /**
     * When true, null entries in comments are shown as the list-ended row instead of type 0; the
     * owner sets it.
     */
    public boolean isListEnded = false;
    /**
     * Held by reference from the constructor, so additions made by the owner appear after a notify
     * call; positions index it directly.
     */
    public ArrayList<PlaceModel.Place.Comments> comments;
    private Context mContext;

    public PlaceCommentRecyclerAdapter(ArrayList<PlaceModel.Place.Comments> comments, Context context) {
        this.comments = comments;
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so it is either a comment's own type or
        // Constant.RECYCLER_ENDED_VIEW.
        if (viewType == Constant.RECYCLER_GENERAL_VIEW) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_itemview_place_comment, parent, false);
            return new CommentViewHolder(view);
        } else if (viewType == Constant.RECYCLER_ENDED_VIEW) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_itemview_list_ended, parent, false);
            return new ListEndedHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only comment rows carry data; the ended row is left as inflated.
        if (holder instanceof CommentViewHolder) {
            PlaceModel.Place.Comments singleComment = comments.get(position);
            CommentViewHolder commentHolder = (CommentViewHolder) holder;
            // The avatar is always the default account icon, whatever the comment.
            GlideApp.with(mContext)
                    .load(R.drawable.ic_account_circle)
                    .fitCenter()
                    .thumbnail(0.3f)
                    .into(commentHolder.imgUser);
            // Formatting with the "fa" locale writes counts in that locale's digits, so a like
            // count of 12 shows as ۱۲ before the label.
            Locale locale = new Locale("fa");
            commentHolder.txtDate.setText(singleComment.getDate());
            commentHolder.txtBody.setText(singleComment.getBody());
            commentHolder.txtLike.setText(String.format(locale, "%d", singleComment.getLike()) + " می پسندند");
            commentHolder.txtDislike.setText(String.format(locale, "%d", singleComment.getDis_like()) + " نمی پسندند");
            commentHolder.txtComment.setText("ارسال نظر");

            // Tapping the body expands it to 100 lines and tapping again collapses it to 2; any
            // starting max other than 2 is collapsed to 2 on the first tap.
            commentHolder.txtBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commentHolder.txtBody.getMaxLines() == 2)
                        commentHolder.txtBody.setMaxLines(100);
                    else
                        commentHolder.txtBody.setMaxLines(2);
                }
            });

            // Tapping the more icon shows the menu when it is GONE and hides it otherwise, so
            // INVISIBLE also becomes GONE.
            commentHolder.imgMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commentHolder.consMore.getVisibility() == View.GONE)
                        commentHolder.consMore.setVisibility(View.VISIBLE);
                    else
                        commentHolder.consMore.setVisibility(View.GONE);

                }
            });

            // Reporting only shows a toast and closes the menu; no request is made here.
            commentHolder.txtReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(mContext, "این نظر گزارش شد", Toast.LENGTH_SHORT).show();
                    commentHolder.consMore.setVisibility(View.GONE);
                }
            });


            // The cast needs mContext to be a PlaceDetailActivity; any other context throws
            // ClassCastException when copy is tapped.
            commentHolder.txtCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   ((PlaceDetailActivity)mContext).CopyToClipboard(singleComment.getBody());
                   Toast.makeText(mContext,"نظر کپی شد",Toast.LENGTH_SHORT).show();
                    commentHolder.consMore.setVisibility(View.GONE);
                }
            });

            // Even positions get the light blue background and odd ones the near-white, so
            // position 0 is blue and position 1 is white.
            if (position % 2 == 0)
                commentHolder.itemView.setBackgroundColor(Color.parseColor("#E3F1FC"));
            else
                commentHolder.itemView.setBackgroundColor(Color.parseColor("#fdfdfe"));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A non-null comment gives its own type; a null entry gives the ended view if isListEnded
        // is set, else 0.
        return comments.get(position) != null ? comments.get(position).getType() : (isListEnded ? Constant.RECYCLER_ENDED_VIEW : 0);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }


    /**
     * Looks up every child view once per inflated row so binding does no searches.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imgUser;
        TextView txtUser, txtDate, txtBody, txtLike, txtDislike, txtComment, txtReport, txtCopy;
        ImageView imgMore;
        ConstraintLayout consMore, maincardview;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            imgUser = itemView.findViewById(R.id.recyclerPlaceItem_img_user);
            txtUser = itemView.findViewById(R.id.recyclerPlaceItem_txt_user);
            txtDate = itemView.findViewById(R.id.recyclerPlaceItem_txt_date);
            imgMore = itemView.findViewById(R.id.recyclerPlaceItem_img_more);
            txtReport = itemView.findViewById(R.id.recyclerPlaceItem_txt_report);
            txtCopy = itemView.findViewById(R.id.recyclerPlaceItem_txt_copy);
            txtBody = itemView.findViewById(R.id.recyclerPlaceItem_txt_body);
            txtLike = itemView.findViewById(R.id.recyclerPlaceItem_txt_like);
            txtDislike = itemView.findViewById(R.id.recyclerPlaceItem_txt_dislike);
            txtComment = itemView.findViewById(R.id.recyclerPlaceItem_txt_comment);
            consMore = itemView.findViewById(R.id.recyclerPlaceItem_constraint_more);
            maincardview = itemView.findViewById(R.id.recyclerPlaceItem_cardview);
        }
    }

    /**
     * Holds the list-ended layout; it has no fields to bind.
     */
    public class ListEndedHolder extends RecyclerView.ViewHolder {

        public ListEndedHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
