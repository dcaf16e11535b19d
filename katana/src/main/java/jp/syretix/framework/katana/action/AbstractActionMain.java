/*
 * Adds actions to AbstractMain. After the base environment is set up, it reads each public field
 * whose name starts with ACTION_ and whose type is Class. It instantiates each such class with
 * this object as the only constructor argument and stores the instance in an ActionMap, which is
 * then prepared. Actions are later looked up by their class.
 */
package jp.syretix.framework.katana.action;

import java.lang.reflect.Field;
import java.util.Iterator;

import jp.syretix.common.action.ActionMap;
import jp.syretix.common.action.IAction;
import jp.syretix.framework.katana.AbstractMain;
import jp.syretix.framework.katana.exception.MainException;

public abstract class AbstractActionMain extends AbstractMain implements
	IActionMain {

    private ActionMap FActionMap = new ActionMap();

    public AbstractActionMain(String[] args) {
	super(args);
    }

    protected void initEnvironment() throws MainException {
	super.initEnvironment();
	this.initActions();
	// prepare runs only after every action has been registered.
	this.getActionMap().prepare();
    }

    protected void initActions() throws MainException {
	this.initAction(new Object[] { this });
	if (getLogger().isDebugEnabled()) {
	    Iterator iterKey = getActionMap().values().iterator();
	    while (iterKey.hasNext()) {
		getLogger().debug(iterKey.next());
	    }
	}
    }

    protected void initAction(Object[] _oargs) throws MainException {
	// getFields returns public fields, inherited ones included, so ACTION_ constants declared in
	// superclasses or interfaces also count.
	Field[] objFields = this.getClass().getFields();
	for (int i_f = 0; i_f < objFields.length; i_f++) {
	    try {
		if (objFields[i_f].getName().startsWith("ACTION_")
			&& objFields[i_f].getType().equals(Class.class)) {
		    initAction((Class) objFields[i_f].get(this), _oargs);
		}
	    } catch (Exception e) {
		throw new MainException(e);
	    }
	}
    }

    protected void initAction(Class clsAction, Object[] _oargs)
	    throws MainException {
	try {
	    // Uses the first constructor that reflection reports, which must accept the given
	    // arguments; any failure is wrapped in MainException.
	    IAction oAction = (IAction) clsAction.getConstructors()[0]
		    .newInstance(_oargs);
	    this.getActionMap().setAction(oAction);
	} catch (Exception e) {
	    throw new MainException(e);
	}
    }

    public IAction getAction(Class cls) {
	return this.getActionMap().getAction(cls);
    }

    public ActionMap getActionMap() {
	return FActionMap;
    }
}
