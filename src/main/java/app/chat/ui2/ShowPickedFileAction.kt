/*
 * Callable that opens a UrlInputDialog for the given file in the fragment's child fragment
 * manager.
 */
package app.chat.ui2

class ShowPickedFileAction(private val fragment: ChatHomeFragment) : (String) -> Unit {

    override fun invoke(file: String) {
        UrlInputDialog.newInstance(file)
            .show(fragment.childFragmentManager, null)
    }
}
