/*
 * RecyclerView adapter that shows one image per MangaItem. Each item_manga row's manga_image is
 * filled by Glide from the item's image URL. The caller's list is kept by reference rather than
 * copied, so changing it afterwards changes what the adapter reports, and the caller must notify
 * the adapter.
 */
package com.yz.qnlymaster.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.data.app.MangaItem;
import com.yz.qnlymaster.R;

import java.util.List;

public class MangaAdapter extends RecyclerView.Adapter<MangaAdapter.MangaViewHolder> {

    private List<MangaItem> mangaList;

    public MangaAdapter(List<MangaItem> mangaList) {
        this.mangaList = mangaList;
    }

    @Override
    public MangaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_manga, parent, false);
        return new MangaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MangaViewHolder holder, int position) {
        // position comes from RecyclerView and is below getItemCount, so the get stays in range
        // while the list is unchanged.
        MangaItem mangaItem = mangaList.get(position);
        Glide.with(holder.itemView.getContext())
                .load(mangaItem.getImageUrl())
                .into(holder.mangaImageView);
    }

    @Override
    public int getItemCount() {
        // Reads the live list each time, so an empty list shows no rows.
        return mangaList.size();
    }

    public static class MangaViewHolder extends RecyclerView.ViewHolder {
        ImageView mangaImageView;

        public MangaViewHolder(View itemView) {
            super(itemView);
            mangaImageView = itemView.findViewById(R.id.manga_image);
        }
    }
}
