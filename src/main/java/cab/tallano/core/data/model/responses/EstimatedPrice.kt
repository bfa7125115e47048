/*
 * A price range given as whole-number maximum and minimum bounds.
 */
package cab.tallano.core.data.model.responses

data class EstimatedPrice(val max: Int, val min: Int)
