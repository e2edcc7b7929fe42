/*
 * Mutable holder for one nullable name, null until assigned.
 */
package unnamed

class NameHolder() {
    var name: String? = null;
}
