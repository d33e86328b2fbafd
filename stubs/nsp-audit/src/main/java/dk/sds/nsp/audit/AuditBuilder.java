package dk.sds.nsp.audit;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Stand-in for the NSP audit library's AuditBuilder: each call writes one audit record to the log.
 */
public class AuditBuilder {

    private static final Logger logger = Logger.getLogger(AuditBuilder.class);

    public enum TypeOfInformation {
        SensitivePersonalInformation
    }

    public void addAuditInformation(String system, String operation, TypeOfInformation typeOfInformation, String name, List<String> values) {
        logger.info(String.format("AUDIT system=%s operation=%s type=%s %s=%s", system, operation, typeOfInformation, name, values));
    }
}
