/*
 * View-scoped named page that sets the list title and initializes its record-operation controller
 * once per view, after the base page setup.
 */
package ci.gouv.dgbf.system.logging.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractPage;

import jakarta.faces.view.ViewScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import lombok.Getter;

@Named @ViewScoped
public class RecordOperationListPage extends AbstractPage {
	
	/**
	 * As a dependent bean, this controller is created with the page and lives for the same view.
	 */
	@Getter @Inject RecordOperationController controller;
	
	public static final String OUTCOME = "recordOperationListPage";

	@Override
	protected void postConstruct() {
		super.postConstruct();
	
		contentTitle = "Liste opération d'enregistrement";
		controller.initialize();
	}
}
