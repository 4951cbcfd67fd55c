/*
 * Empty final class in the view package that declares no members.
 */
package app.view;

public final class RecommendUtils {
}
