/*
 * One-method callback; implementers load further items when onLoadMore is called.
 */
package com.quanovia.gardeshgarnew.Utils;

public interface onLoadMorListnerForRecyclerView {

    void onLoadMore();

}
