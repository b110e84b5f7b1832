// Stand-in for play-services-measurement (not served): a Phenotype flag group. b supplies the group
// (L()) and N() reads its boolean flag; without a flag service it is false.
package nb;

public final class qa_2 {
    public static final qa_2 b = new qa_2();

    public qa_2 L() {
        return this;
    }

    public boolean N() {
        return false;
    }
}
