package app.ui.alert

/** A message that a screen's state holds for its dialog or field error. */
interface DialogComposable
