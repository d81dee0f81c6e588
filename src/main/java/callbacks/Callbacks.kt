package callbacks

/** A callback with no value (a row's tap that needs no item). */
fun interface Action {
    fun invoke()
}

/** A callback that receives one value (the item a row shows). */
fun interface ValueAction {
    fun invoke(value: Any)
}
