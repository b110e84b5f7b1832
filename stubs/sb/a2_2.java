// Stand-in for play-services-measurement (not served): the interface of the suppliers that give a
// measurement flag's value. The library's own names are obfuscated, so the shrunk name stays.
package sb;

public interface a2_2 {
    Object L();
}
