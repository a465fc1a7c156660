/*
 * Holds up to maxSize object references in a fixed array used as a stack: release pushes and
 * acquire pops the most recent. A push into a full pool is silently dropped, and only
 * releaseUnique checks for duplicates.
 */
package pool

class ObjectPool {

    private var size = 0
    private var items: Array<Any?>

    @JvmOverloads
    constructor(maxSize: Int = 256) {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls<Any>(maxSize)
    }

    /**
     * Example: release(a), release(b), then acquire() returns b, then a, then null once the pool
     * is empty.
     */
    fun acquire(): Any? {
        if (size > 0) {
            val lastIndex = size - 1
            val item = items[lastIndex]
            items[lastIndex] = null
            size--
            return item
        }
        return null
    }

    fun release(instance: Any?) {
        if (size < items.size) {
            items[size++] = instance
        }
    }

    /**
     * Scans by identity (===) before pushing. A duplicate throws, while a full pool returns false.
     */
    fun releaseUnique(instance: Any): Boolean {
        if (isInPool(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < items.size) {
            items[size++] = instance
            return true
        }
        return false
    }

    private fun isInPool(instance: Any): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }

}
