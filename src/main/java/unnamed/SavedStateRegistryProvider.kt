/*
 * Builds a Bundle of keys and values from the owner's stored entries. Each entry in owner.b gives
 * its current value, which is checked against the classes in nj.f. The value is then passed to a
 * holder in owner.c or put into owner.a, and set on any flow in owner.d under the same key. The
 * keys and values lists are built from owner.a in matching order.
 */
package unnamed

import android.os.Bundle

class SavedStateRegistryProvider(val owner: nj) : vm.b {
  override fun a(): Bundle {
    val owner = owner
    // Iterates a copy made by toMap, so changes to owner.b during the loop do not affect the
    // iteration.
    val entries = owner.b.toMap().entries.iterator()
    while (entries.hasNext()) {
      val entry = entries.next()
      var valid = true
      val key = entry.key
      val savedState = entry.value.a()
      // Only values of the accepted classes may be put into the saved state
      if (savedState != null) {
        valid = false
        for (acceptedClass in nj.f) {
          if (acceptedClass!!.isInstance(savedState)) {
            valid = true
            break
          }
        }
      }

      // A null value counts as valid, while a value of a class outside nj.f throws
      // IllegalArgumentException naming that class.
      if (!valid) {
        throw IllegalArgumentException(
            "Can't put value with type ${savedState!!.javaClass} into saved state"
        )
      }

      // When owner.c has an entry for the key, the value goes to it through k instead of into
      // owner.a.
      val holder = owner.c[key] as? hj<Any?>
      if (holder != null) {
        holder.k(savedState)
      } else {
        owner.a.put(key, savedState)
      }

      val flow = owner.d[key]
      flow?.value = savedState
    }

    val keySet = owner.a.keys
    val keys = ArrayList<Any?>(keySet.size)
    val values = ArrayList<Any?>(keys.size)
    // Each key and its value are added in the same pass, so index i of keys matches index i of
    // values.
    for (key in keySet) {
      keys.add(key)
      values.add(owner.a[key])
    }
    return l7.d(
        Pair("keys", keys),
        Pair("values", values)
    )
  }
}
