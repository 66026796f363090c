// Stand-in for the logging server's API.
package ci.gouv.dgbf.system.logging.server.api;

public interface RecordOperationService {
	
	class RecordOperationCreateRequestDto extends RecordOperationDto {}
}
