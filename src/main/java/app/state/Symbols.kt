package app.state

/** A named marker object; markers compare by identity. */
class StateMarker(private val name: String) {
    override fun toString(): String = name
}

/** States of a CollectorSlot besides a waiting continuation: idle (NONE) or update pending. */
object SlotStates {
    @JvmField
    val NONE: Any = StateMarker("NONE")

    @JvmField
    val PENDING: Any = StateMarker("PENDING")
}

/** Stands for a null value inside ObservableState, whose state field is never null. */
object FlowSymbols {
    @JvmField
    val NULL: Any = StateMarker("NULL")
}
