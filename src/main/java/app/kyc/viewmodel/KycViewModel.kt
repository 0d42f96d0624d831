package app.kyc.viewmodel

import k.o.q

/**
 * Declares no members of its own; all behaviour comes from q.
 */
class KycViewModel : q()
