/*
 * Binds MessageBoxModel items to rows inflated from recycler_item_messagebox_profile, filling each
 * row's title and description from the item at that position. RecyclerView creates rows through
 * onCreateViewHolder, whose holder caches the two text views. It fills them in onBindViewHolder
 * and takes the list's size from getItemCount as the number of positions.
 */
package com.quanovia.gardeshgarnew.Profile.MessageBox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanovia.gardeshgarnew.R;

import java.util.ArrayList;

public class MessageBoxRecyclerAdapter extends RecyclerView.Adapter<MessageBoxRecyclerAdapter.ViewHolders> {

    /**
     * Kept by reference from the caller, so the row count follows that list's current size.
     */
    ArrayList<MessageBoxModel>messageBoxModelArrayList;
    Context context;

    public MessageBoxRecyclerAdapter(ArrayList<MessageBoxModel> messageBoxModelArrayList, Context context) {
        this.messageBoxModelArrayList = messageBoxModelArrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_messagebox_profile,parent,false);
        return new ViewHolders(view);
    }

    @Override
    public int getItemCount() {

        return messageBoxModelArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolders holder, int position) {
        // position runs from 0 to getItemCount minus one, so the get calls stay inside the list.
        holder.txtTitle.setText(messageBoxModelArrayList.get(position).getTitle());
        holder.txtDesc.setText(messageBoxModelArrayList.get(position).getDesc());
    }

    public class ViewHolders extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView txtTitle,txtDesc;

        public ViewHolders(@NonNull View itemView) {
            super(itemView);

            // Looked up once here so each bind only sets text.
            txtTitle=itemView.findViewById(R.id.txtTitle);
            txtDesc=itemView.findViewById(R.id.txtDesc);

        }
    }
}
