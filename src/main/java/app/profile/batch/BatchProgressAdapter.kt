/*
 * Shows batches as checkbox rows in a RecyclerView, each row mirroring its model's isEnabled flag.
 * The adapter owns its list, refilled by setItems, and passes each row's model plus the current
 * listener to the view holder. A click writes the checkbox state back into the model, then reports
 * the status change and the selection, in that order. Rows accept clicks only when the adapter was
 * built with selectable true.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.thor.wvfci.R

class BatchProgressAdapter(@JvmField val selectable: Boolean) :
    RecyclerView.Adapter<BatchProgressViewHolder>() {
    @JvmField
    var listener: BatchItemListener? = null
    @JvmField
    var items: ArrayList<BatchProgressModel> = ArrayList(0)

    override fun getItemCount(): Int = items.size

    /**
     * Copies into the adapter's own list, so later structural changes to the caller's list don't
     * show, then redraws every row.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        // The listener is read at bind time, so setListener affects only rows bound afterwards.
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder =
        BatchProgressViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_user_profile_batch_item, parent, false), selectable
        )

    fun setListener(listener: BatchItemListener) {
        this.listener = listener
    }


    interface BatchItemListener {
        fun onStatusChanged(isEnabled: Boolean, status: String)
        fun onBatchSelected(batchId: Int, batchName: String, position: Int, status: String)
    }
}

class BatchProgressViewHolder(itemView: View, private val selectable: Boolean) :
    RecyclerView.ViewHolder(itemView) {
    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.BatchItemListener?) {
        // The inflated row layout's root must be a CheckBox, or this cast throws.
        val box = itemView as CheckBox
        box.text = item.batchName
        box.isChecked = item.isEnabled
        box.isEnabled = selectable
        box.setOnClickListener {
            // The checkbox has already toggled when this runs, so the model takes the new state.
            item.isEnabled = box.isChecked
            listener?.onStatusChanged(item.isEnabled, item.status)
            listener?.onBatchSelected(item.batchId, item.batchName, layoutPosition, item.status)
        }
    }
}
