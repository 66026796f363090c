// Stand-in for the logging server's API.
package ci.gouv.dgbf.system.logging.server.api;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class RecordOperationRequestMapper {
	
	public RecordOperationService.RecordOperationCreateRequestDto mapCreate(RecordOperationDto recordOperation) {
		return RecordOperationClient.copy(recordOperation, RecordOperationClient.FIELDS.keySet(), new RecordOperationService.RecordOperationCreateRequestDto());
	}
}
