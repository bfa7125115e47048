/*
 * Abstract RecyclerView adapter contract: implementations replace the shown message list and
 * expose item clicks as a stream.
 */
package cab.snapp.cheetah_module.presentation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.Pair;

public abstract class PredefinedMessageAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {


    public abstract void updateMessages(List<String> updatedList);

    /**
     * Subscribers receive one integer and string pair for each emitted click.
     */
    public abstract PublishSubject<Pair<Integer, String>> itemClick();
}
