/*
 * Declares FindOrderBean as a class with no members.
 */
package unnamed

class FindOrderBean
