/*
 * Checks that ObjectPool rejects a size of 0 and hands back released objects last in, first out.
 * It also checks that releases beyond the size are dropped, and that releaseUnique throws on an
 * object already pooled and returns false once the pool is full.
 */
package pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectPoolTest {
    @Test
    public void givesBackTheLatestReleasedInstanceAndKeepsToItsSize() {
        assertThrows(IllegalArgumentException.class, () -> new ObjectPool(0));
        ObjectPool pool = new ObjectPool(2);
        Object first = new Object();
        Object second = new Object();
        Object third = new Object();
        assertNull(pool.acquire());

        pool.release(first);
        pool.release(second);
        // With size 2 the pool is already full here, so third is dropped and never comes back from
        // acquire.
        pool.release(third);
        assertSame(second, pool.acquire());
        assertSame(first, pool.acquire());
        assertNull(pool.acquire());

        assertTrue(pool.releaseUnique(first));
        assertEquals("Already in the pool!", assertThrows(IllegalStateException.class, () -> pool.releaseUnique(first)).getMessage());
        assertTrue(pool.releaseUnique(second));
        // first and second fill the pool again, so third is refused with false rather than stored.
        assertFalse(pool.releaseUnique(third));
    }
}
