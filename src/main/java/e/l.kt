package e

/**
 * Extends Error, so catch blocks for Exception do not catch it.
 */
class l(message: String = "An operation is not implemented.") : Error(message)
