/*
 * Runs the popup's confirm callback first, then closes the popup.
 */
package app.popup

fun RenamePlaylistRenameSave(pop: RenamePlaylistPopup) {
    pop.onConfirm()
    pop.dismiss()
}
