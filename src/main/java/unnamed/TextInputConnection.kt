package unnamed

import android.view.inputmethod.InputConnection

/** The text field's input connection that an input-method delegate forwards to. */
interface TextInputConnection : InputConnection
