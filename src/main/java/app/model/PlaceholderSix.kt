/*
 * Declares an empty class with no fields, parameters or methods.
 */
package app.model

class PlaceholderSix
