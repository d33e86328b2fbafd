package dk.sds.nsp.audit;

/**
 * Stand-in for the NSP audit library's AuditProvider: hands out builders that write each audit
 * record to the log.
 */
public class AuditProvider {

    public static AuditProvider provider() {
        return new AuditProvider();
    }

    public AuditBuilder createBuilder() {
        return new AuditBuilder();
    }
}
