// Stand-in for play-services-ads (not served): the parcelable that the ad binder's D2 call carries.
// Nothing in the tree reads its members, so it has none.
package ba;

public final class o4 {
}
