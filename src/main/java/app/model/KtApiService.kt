/*
 * Carries two Int values, type and refreshType, both fixed at construction.
 */
package app.model

class KtApiService(val type: Int,val refreshType: Int)
