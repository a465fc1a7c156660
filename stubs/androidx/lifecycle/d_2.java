package androidx.lifecycle;

/**
 * Stand-in for a lifecycle observer: a() is called when its owner resumes, b() when it pauses.
 */
public interface d_2 {
    void a(r_2 owner);

    void b(r_2 owner);
}
