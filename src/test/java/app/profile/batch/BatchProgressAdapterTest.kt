/*
 * Checks under Robolectric that tapping a bound batch row shows the batch name and sends the
 * listener a status change, then the batch selection.
 */
package app.profile.batch

import android.widget.CheckBox
import android.widget.FrameLayout
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest : BatchProgressAdapter.BatchItemListener {
    /**
     * Each callback appends text here, so one assertion checks both content and call order.
     */
    var calls = ""

    override fun onStatusChanged(isEnabled: Boolean, status: String) {
        calls += "$isEnabled $status,"
    }

    override fun onBatchSelected(batchId: Int, batchName: String, position: Int, status: String) {
        calls += "$batchId $batchName $position $status"
    }

    @Test
    fun tapTicksAndPicksBatch() {
        val adapter = BatchProgressAdapter(true)
        adapter.setListener(this)
        adapter.setItems(arrayListOf(BatchProgressModel(1, "A", "a", false), BatchProgressModel(2, "B", "b", true)))
        val holder = adapter.createViewHolder(FrameLayout(getApplication()), 0)
        adapter.bindViewHolder(holder, 1)
        holder.itemView.performClick()
        // Expects the checkbox to read "B", then onStatusChanged(false, "b") before
        // onBatchSelected(2, "B", 1, "b"); only status calls end with a comma.
        assertEquals("B false b,2 B 1 b", "${(holder.itemView as CheckBox).text} $calls")
    }
}
