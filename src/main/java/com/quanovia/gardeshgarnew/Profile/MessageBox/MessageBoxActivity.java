/*
 * Shows one hard-coded message in a vertical RecyclerView through MessageBoxRecyclerAdapter.
 * onCreate sets the layout before Initialize runs, so findViewById can find the recycler view.
 */
package com.quanovia.gardeshgarnew.Profile.MessageBox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanovia.gardeshgarnew.R;

import java.util.ArrayList;

public class MessageBoxActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    ArrayList<MessageBoxModel> msgList;
    MessageBoxRecyclerAdapter msgAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_box);
        Initialize();
    }

    private void Initialize() {
        recyclerView = findViewById(R.id.msg_profile_recyclerview);
        msgList = new ArrayList<>();
        // The only entry, built from a number and three strings.
        msgList.add(new MessageBoxModel(1, "خوش آمدید", "خوش آمدید به نورد", "http://s8.picofile.com/file/8351618426/mashad.jpg"));

        // The activity itself is passed as the adapter's context.
        msgAdapter = new MessageBoxRecyclerAdapter(msgList, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(msgAdapter);
    }
}
