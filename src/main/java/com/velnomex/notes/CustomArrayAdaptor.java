/*
 * Binds NoteItem objects to list rows, showing each note's title and description. Rows are
 * inflated from the given layout when none is available for reuse, and a Holder kept in each row's
 * tag saves looking up the two TextViews again.
 */
package com.velnomex.notes;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomArrayAdaptor extends ArrayAdapter<NoteItem> {

    Context context;
    int resource;
    /**
     * Kept alongside the list passed to the superclass; getView reads each row's note from it by
     * position.
     */
    ArrayList<NoteItem>noteItemArrayList;
    DatabaseHelper databaseHelper;


    public CustomArrayAdaptor(Context context, @LayoutRes int resource, ArrayList<NoteItem> objects) {
        super(context, resource, objects);
        this.context          =context;
        this.resource         =resource;
        this.noteItemArrayList=objects;
        this.databaseHelper   =new DatabaseHelper(context);

    }
    /**
     * Caches the two TextViews of one inflated row; it is stored with setTag and read back with
     * getTag when the row is reused.
     */
    static class Holder {
        TextView title, description;

    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View row;
        Holder holder;

        // A null convertView means no recycled row is offered, so a new one is inflated and its
        // Holder built; otherwise the recycled row's tag is taken to be a Holder set by this
        // branch.
        if (convertView == null) {
            holder = new Holder();
            row = LayoutInflater.from(context).inflate(resource, null);
            holder.title = (TextView) row.findViewById(R.id.tv_list_item_title);
            holder.description = (TextView) row.findViewById(R.id.tv_list_item_description);
            row.setTag(holder);
        } else {
            row = convertView;
            holder = (Holder) row.getTag();
        }





        //read values from the note list and set them to the textViews
        holder.title.setText(noteItemArrayList.get(position).getTitle());
        holder.description.setText(noteItemArrayList.get(position).getDescription());

        return row;
    }}
