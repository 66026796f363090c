// Stand-in for the logging server's API.
package ci.gouv.dgbf.system.logging.server.api;

import ci.gouv.dgbf.extension.core.enumeration.StringFormat;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter @ToString
public class RecordOperationDto {
	
	String identifier;
	String processIdentifier;
	String sourceIdentifier;
	String recordIdentifier;
	String operationIdentifier;
	String arguments;
	StringFormat argumentsFormat;
	String result;
	StringFormat resultFormat;
	String auditWho;
}
