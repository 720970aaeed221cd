/*
 * Holds one batch's id, name, status and a mutable enabled flag.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(
    val batchId: Int, val batchName: String, val status: String, var isEnabled: Boolean
)
