/*
 * A singleton that marks completion without carrying a value.
 */
package base

/** The one "nothing" value of a finished step (a Result<Empty> says only success or failure). */
object Empty {
    override fun toString(): String = "Empty"
}
