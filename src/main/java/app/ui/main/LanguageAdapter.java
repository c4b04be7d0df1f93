/*
 * Shows each LanguageItem as a CheckedTextView row, checked according to its selected flag. A tap
 * makes the tapped item the only selected one in the list shared with the caller, redraws every
 * row and then tells the listener.
 */
package app.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import zenvenor.screen.mirroring.R;

/**
 * Lists the languages, each row checked when it is the selected one; a tap selects that row alone.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {

    /**
     * Told of each language the user taps.
     */
    public interface Listener {
        /**
         * This does nothing unless overridden, so a Listener that leaves it out ignores taps.
         */
        default void onLanguageSelected(LanguageItem item) {
        }
    }

    public final Context context;
    public final List<LanguageItem> languages;
    public final Listener listener;

    /**
     * Ctor.
     * @param context The dialog's context.
     * @param languages The entries, marked selected in place.
     * @param listener Told of each tap.
     */
    public LanguageAdapter(final Context context, final List<LanguageItem> languages, final Listener listener) {
        this.context = context;
        this.languages = languages;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The root of the item_language layout must be a CheckedTextView, or this cast throws.
        return new Holder((CheckedTextView) LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final LanguageItem item = languages.get(position);
        holder.name.setText(item.name);
        holder.name.setChecked(item.selected);
        holder.name.setOnClickListener(v -> {
            for (LanguageItem language : languages) {
                // Items are compared by identity, so two equal-looking entries are never both
                // selected. For example, tapping row 4 while row 0 is selected sets row 0 false
                // and row 4 true.
                language.selected = language == item;
            }
            notifyDataSetChanged();
            // This runs after the flags change, so the listener already sees the new selection; a
            // null listener throws here.
            listener.onLanguageSelected(item);
        });
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final CheckedTextView name;

        public Holder(final CheckedTextView name) {
            super(name);
            this.name = name;
        }
    }
}
