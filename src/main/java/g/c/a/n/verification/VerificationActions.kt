/*
 * Lets VerificationAdapter report busy state, page changes and the sign-in result to its host.
 */
package g.c.a.n.verification

interface VerificationActions {
    fun onVerificationEnd(isSuccessful: Boolean)

    fun goToPage(index: Int)

    fun toggleProcessing(isProcessing: Boolean)
}
