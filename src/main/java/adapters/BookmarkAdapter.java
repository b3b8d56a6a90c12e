/*
 * Feeds a RecyclerView from a list that setItems swaps in whole, after which every row is rebound.
 * Each row is inflated from item_word into a Holder that finds its three views once.
 * onBindViewHolder fills them from the item at that position, sizes both texts from textSize, and
 * sends taps to itemClickListener. textSize is read only while a row is bound, so a new value
 * shows on rows bound after the change.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uz.activemedia.udic.russian.R;
import uz.activemedia.udic.russian.data.models.DictionaryData;

/** A list of words with their translations; a star marks the bookmarked ones. */
public final class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.Holder> {
    /**
     * Read when a row is tapped, not when it is bound, so a listener set later still reaches rows
     * already shown; null makes taps do nothing.
     */
    public Function1<DictionaryData, Unit> itemClickListener;
    public float textSize = 18;
    /**
     * Starts as the empty immutable list, so getItemCount is 0 until setItems runs. setItems
     * stores the caller's list as given, without copying it.
     */
    private List<DictionaryData> items = Collections.emptyList();

    public void setItems(List<DictionaryData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DictionaryData word = items.get(position);
        holder.title.setText(word.getTitle());
        holder.title.setTextSize(textSize);
        holder.translate.setText(word.getTranslate());
        // The translation is 4 sp smaller than the title: at the default 18 the title is 18 sp and
        // the translation 14 sp.
        holder.translate.setTextSize(textSize - 4);
        // Only an isRemember value of exactly 1 shows the star. INVISIBLE rather than GONE keeps
        // the star's space, so rows line up either way.
        holder.star.setVisibility(word.isRemember() == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.invoke(word);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView translate;
        final View star;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            translate = view.findViewById(R.id.translate);
            star = view.findViewById(R.id.star);
        }
    }
}
