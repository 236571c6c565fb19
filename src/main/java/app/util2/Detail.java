package app.util2;

/**
 * The helper object of a record (Entry), made empty with it. Nothing reads one, so it has no
 * members.
 */
public final class Detail {
}
