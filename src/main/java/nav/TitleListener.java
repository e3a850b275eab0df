/*
 * A listener contract with one callback for becoming active and one for becoming inactive.
 */
package nav;

public interface TitleListener {
    void onActive();

    void onInactive();
}
