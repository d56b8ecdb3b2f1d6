package unnamed;

/** One category of the suitable-questions section: its icon, title and subtitle resource ids, in that order. */
public final class CategoryRes {
    public final Integer first;
    public final Integer second;
    public final Integer third;

    public CategoryRes(int icon, int title, int subtitle) {
        this.first = icon;
        this.second = title;
        this.third = subtitle;
    }
}
