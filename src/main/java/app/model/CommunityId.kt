/*
 * Holds one Int community id, fixed at construction, with no behavior.
 */
package app.model

class CommunityId(val communityId: Int)
