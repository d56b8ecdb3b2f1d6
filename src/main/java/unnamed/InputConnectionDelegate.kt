package unnamed

import android.view.inputmethod.InputConnectionWrapper

/** Forwards an input method's calls to the text field's connection (delegate, null once the session ends). */
open class InputConnectionDelegate(connection: TextInputConnection?, @JvmField val callback: InputSessionCallback) :
    InputConnectionWrapper(connection, false) {
    @JvmField var delegate: TextInputConnection? = connection
}
