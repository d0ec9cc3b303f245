package oracle.security.ols.policy;
import java.util.ResourceBundle;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.security.ols.util.GetOpt;

/**
 * Creates, alters and drops label security policies and their levels as entries in an LDAP
 * directory under the admin context.
 */
public class  policyLDAP extends policy{

  private ResourceBundle m_msgBundle = null;
  /**
   * These fields are static and shared by every instance. createLevelLDAP reads the level names
   * and tag from here.
   */
  private static String m_packageName="lbac$sa";
  private static String m_longName=null;
  private static String m_shortName=null;
  private static String m_numericTag=null;
  private static String m_adminContext="";

  /** Method to create an LDAP Policy */
  public void createPolicyLDAP(DirContext ctx)throws  LbacException,NamingException
  {
    // Creates the policy entry under the Policies container, then its Admins group, component and
    // profile containers, disabled audit options and their ACLs. Does nothing if ctx is null.
    String columnName,name,contextName,dn;
    NamingEnumeration answer=null;
    SearchControls constraints = new SearchControls();
    String baseDN=null;
    constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);

    if(ctx!=null)
    {

      // The subscriber found here is kept in a static field, so every later call on any instance
      // reuses it.
      if(m_adminContext.equals(""))
        {
        // fall back to the default subscriber

        m_adminContext=getDefaultSubscriber(ctx);
      }

      answer = ctx.search(m_adminContext, "(cn=LabelSecurity)",constraints);

      contextName="Policies";

      // With no LabelSecurity entry, the method returns without creating anything and without an
      // error.
      if(answer.hasMore())
      {

        SearchResult sr=(SearchResult)answer.next();
        // sr.getName() is relative to the admin context, so the context is appended. For example,
        // "cn=LabelSecurity,cn=A" under "dc=B" gives "cn=Policies,cn=LabelSecurity,cn=A,dc=B".
        // Only the first LabelSecurity entry found is used.
        baseDN ="cn="+contextName +","+sr.getName() +"," +m_adminContext;

        dn=baseDN;

        name =getPolicyName();

        /* validate name */

        validateParams(name);
        isValidPolicyName(name);

        columnName=getColumnName();

        // A supplied column name is validated; a derived one is not. A derived name is at most 26
        // + 4 = 30 characters: a 30-character policy name keeps its first 26 characters and gains
        // "_COL".
        if(columnName!=null)
          isValidColumnName(columnName);
        else {

          // default column name uses at most 26 characters of the policy name

          if(name.length()>26)
            columnName=name.substring(0,26)+ "_COL";
          else
            columnName=name+ "_COL";
        }

        /* check for existing policy */

        if(ctx.search(baseDN,"(&(cn="+GetOpt.escSearchFilter(name) +")(objectClass=orclDBLSPolicy))",constraints).hasMore())
          throw new LbacException(m_msgBundle.getString("POLICY_ALREADY_EXISTS"));

        /* check for duplicate column name */

        if(ctx.search(dn, "(orclDBLSColumnName="+GetOpt.escSearchFilter(columnName) +")", constraints).hasMore())
            throw new LbacException(m_msgBundle.getString("DUPLICATE_COLUMN"));

        /* add policy */

        BasicAttributes attrs = new BasicAttributes(true);
        BasicAttribute ocattr = new BasicAttribute("objectclass");
        ocattr.add("orclDBLSPolicy");
        ocattr.add("orclACPgroup");
        attrs.put(ocattr);
        attrs.put("orclDBLSColumnName",columnName);

        if(getOptions()!=null)
        {
          attrs.put("orclDBLSPolicyOptions",getOptions());
        }

        // Every policy created here gets the package name "lbac$sa", whatever was set before.
        setPackageName(m_packageName);
        attrs.put("orclDBLSPackageName",getPackageName());

        // From here dn names the policy entry itself. It must exist before the Admins group and
        // containers are created beneath it.
        dn ="cn="+name +"," +dn;

        DirContext ctxUsr = ctx.createSubcontext(dn, attrs);
        ctxUsr.close();

        /* Creation of the Admins group */

        BasicAttributes attrs1 = new BasicAttributes(true);
        BasicAttribute ocattr1 = new BasicAttribute("objectclass");
        ocattr1.add("groupOfUniqueNames");
        ocattr1.add("orclACPgroup");
        attrs1.put(ocattr1);
        attrs1.put("cn","Admins");

        ctxUsr=ctx.createSubcontext("cn=Admins,"+ dn, attrs1);
        ctxUsr.close();

        /* Add ACL to it */

        ocattr1= new BasicAttribute("orclaci","access to entry by group=\"cn=PolicyCreators,"+baseDN+ "\" (noadd, delete, browse) by * (none)");
        // Policy creators may delete and browse the Admins group and read and write its
        // attributes, but not add beneath it. Everyone else gets no access.
        ocattr1.add("access to attr=(*) by group=\"cn=PolicyCreators,"+baseDN + "\" (read, write, search, compare) by * (none)");
        ModificationItem mods[]=new ModificationItem[1];
        // ADD_ATTRIBUTE adds both ACL values to the group without replacing any orclaci values
        // already there.
        mods[0]=new ModificationItem(ctx.ADD_ATTRIBUTE,ocattr1);
        ctx.modifyAttributes("cn=Admins,"+dn,mods);

        /* Creation of Sub Level Containers */

        attrs=new BasicAttributes(true);
        ocattr= new BasicAttribute("objectclass");
        ocattr.add("orclContainer");
        attrs.put(ocattr);
        attrs.put("cn","Levels");


        // Policy admins may add only label component entries under this container. Policy creators
        // may delete and browse but not add.
        BasicAttribute aclAttr=new BasicAttribute("orclaci","access to entry by group=\"cn=Admins,"+dn+"\" added_object_constraint=(objectclass= orclDBLSLabelComponent) (add, delete, browse) by group=\"cn=PolicyCreators,"+baseDN +"\" (noadd, delete, browse) by * (none)");
        attrs.put(aclAttr);

        ctxUsr = ctx.createSubcontext("cn=Levels,"+dn, attrs);
        ctxUsr.close();

        /* Creation of Sub Level Containers */

        attrs=new BasicAttributes(true);
        ocattr= new BasicAttribute("objectclass");
        ocattr.add("orclContainer");
        attrs.put(ocattr);
        attrs.put("cn","Compartments");


        aclAttr=new BasicAttribute("orclaci","access to entry by group=\"cn=Admins,"+dn+"\" added_object_constraint=(objectclass= orclDBLSLabelComponent) (add, delete, browse) by group=\"cn=PolicyCreators,"+baseDN +"\" (noadd, delete, browse) by * (none)");
        attrs.put(aclAttr);

        ctxUsr = ctx.createSubcontext("cn=Compartments,"+dn, attrs);
        ctxUsr.close();

        /* Creation of Sub Level Containers */

        attrs=new BasicAttributes(true);
        ocattr= new BasicAttribute("objectclass");
        ocattr.add("orclContainer");
        attrs.put(ocattr);
        attrs.put("cn","Groups");

        aclAttr=new BasicAttribute("orclaci","access to entry by group=\"cn=Admins,"+dn+"\" added_object_constraint=(objectclass= orclDBLSLabelComponent) (add, delete, browse) by group=\"cn=PolicyCreators,"+baseDN +"\" (noadd, delete, browse) by * (none)");
        attrs.put(aclAttr);

        ctxUsr = ctx.createSubcontext("cn=Groups,"+dn, attrs);
        ctxUsr.close();

        /* Creation of Sub Level Containers */

        attrs=new BasicAttributes(true);
        ocattr= new BasicAttribute("objectclass");
        ocattr.add("orclContainer");
        attrs.put(ocattr);
        attrs.put("cn","Labels");

        // Unlike the other containers, anyone may browse Labels. Anyone may also search on the
        // numeric tag without reading it.
        aclAttr=new BasicAttribute("orclaci","access to entry by group=\"cn=Admins,"+dn+"\" added_object_constraint=(objectclass= orclDBLSLabelComponent) (add, delete, browse) by group=\"cn=PolicyCreators,"+baseDN +"\" (noadd, delete, browse) by * (noadd, nodelete, browse)");
        aclAttr.add("access to attr=(orclDBLSNumericTag) by group=\"cn=Admins,"+dn+"\" (read, write, search, compare)  by group=\"cn=PolicyCreators,"+baseDN +"\" (read, nowrite, search, nocompare)  by * (noread, nowrite, search, nocompare)");
        aclAttr.add("access to attr=(*) by group=\"cn=Admins,"+dn+"\" (read, write, search, compare)  by group=\"cn=PolicyCreators,"+baseDN +"\" (read, nowrite, search, nocompare)  by * (none)");

        attrs.put(aclAttr);

        ctxUsr = ctx.createSubcontext("cn=Labels,"+dn, attrs);
        ctxUsr.close();

        /* Creation of Sub Level Containers */

        attrs=new BasicAttributes(true);
        ocattr= new BasicAttribute("objectclass");
        ocattr.add("orclContainer");
        attrs.put(ocattr);
        attrs.put("cn","Profiles");


        // Only profile entries may be added under Profiles.
        aclAttr=new BasicAttribute("orclaci","access to entry by group=\"cn=Admins,"+dn+"\" added_object_constraint=(objectclass= orclDBLSProfile) (add, delete, browse) by group=\"cn=PolicyCreators,"+baseDN +"\" (noadd, delete, browse) by * (none)");
        aclAttr.add("access to attr=(*) by group=\"cn=Admins,"+dn+"\" (read, write, search, compare)  by group=\"cn=PolicyCreators,"+baseDN +"\" (read, nowrite, search, nocompare) by * (none)");
        attrs.put(aclAttr);

        ctxUsr = ctx.createSubcontext("cn=Profiles,"+dn, attrs);
        ctxUsr.close();


        /* Creation of audit */

        attrs=new BasicAttributes(true);
        // This container gets its ACL at the end of the audit section, after its four option
        // entries exist.
        ocattr= new BasicAttribute("objectclass");
        ocattr.add("orclContainer");
        attrs.put(ocattr);
        attrs.put("cn","AuditOptions");

        ctxUsr = ctx.createSubcontext("cn=AuditOptions,"+dn, attrs);
        ctxUsr.close();

        /* audit options, all disabled */

        attrs=new BasicAttributes(true);
        // Every audit option starts disabled, with type ACCESS and success SUCCESSFUL.
        ocattr= new BasicAttribute("objectclass");
        ocattr.add("orclDBLSAuditOption");
        attrs.put(ocattr);
        attrs.put("cn","APPLY");
        attrs.put("orclDBLSAuditEnable","FALSE");
        attrs.put("orclDBLSAuditOptionType","ACCESS");
        attrs.put("orclDBLSAuditOptionSuccess","SUCCESSFUL");

        ctxUsr = ctx.createSubcontext("cn=Apply,cn=AuditOptions,"+dn, attrs);
        ctxUsr.close();

        attrs=new BasicAttributes(true);
        ocattr= new BasicAttribute("objectclass");
        ocattr.add("orclDBLSAuditOption");
        attrs.put(ocattr);
        attrs.put("cn","SET");
        attrs.put("orclDBLSAuditEnable","FALSE");
        attrs.put("orclDBLSAuditOptionType","ACCESS");
        attrs.put("orclDBLSAuditOptionSuccess","SUCCESSFUL");

        ctxUsr = ctx.createSubcontext("cn=Set,cn=AuditOptions,"+dn, attrs);
        ctxUsr.close();

        attrs=new BasicAttributes(true);
        ocattr= new BasicAttribute("objectclass");
        ocattr.add("orclDBLSAuditOption");
        attrs.put(ocattr);
        attrs.put("cn","PRIVILEGES");
        attrs.put("orclDBLSAuditEnable","FALSE");
        attrs.put("orclDBLSAuditOptionType","ACCESS");
        attrs.put("orclDBLSAuditOptionSuccess","SUCCESSFUL");

        ctxUsr = ctx.createSubcontext("cn=Privileges,cn=AuditOptions,"+dn, attrs);
        ctxUsr.close();

        attrs=new BasicAttributes(true);
        ocattr= new BasicAttribute("objectclass");
        ocattr.add("orclDBLSAuditOption");
        attrs.put(ocattr);
        attrs.put("cn","REMOVE");
        attrs.put("orclDBLSAuditEnable","FALSE");
        attrs.put("orclDBLSAuditOptionType","ACCESS");
        attrs.put("orclDBLSAuditOptionSuccess","SUCCESSFUL");

        ctxUsr = ctx.createSubcontext("cn=Remove,cn=AuditOptions,"+dn, attrs);
        ctxUsr.close();

        /* ACL on the audit options container */

        aclAttr=new BasicAttribute("orclaci","access to entry by group=\"cn=PolicyCreators,"+baseDN +"\" added_object_constraint= (&(|(cn=APPLY)(cn=SET)(cn=REMOVE) (cn=PRIVILEGES)) (objectclass=orclDBLSAuditOption))  (add, delete, browse) by * (none)");
        // Policy creators may add only the four audit option entries named in the constraint.
        mods=new ModificationItem[1];
        mods[0]=new ModificationItem(ctx.ADD_ATTRIBUTE,aclAttr);
        ctx.modifyAttributes("cn=AuditOptions,"+dn,mods);

        /* ACL on the policy entry itself */

        aclAttr=new BasicAttribute("orclaci","access to entry by group=\"cn=PolicyCreators,"+baseDN +"\" added_object_constraint= (&(|(cn=Levels)(cn=Compartments)(cn=Groups)(cn=Labels)(cn=Profiles)(cn=AuditOptions))(objectclass=orclContainer)) (add, delete, browse) by group=\"cn=Admins,"+dn+"\" (noadd, nodelete, browse) by * (none)");
        // Cutting baseDN after its first comma drops "cn=Policies,", so the DBServers group is
        // named beside the Policies container. For example, "cn=Policies,cn=LabelSecurity,dc=B"
        // gives "cn=DBServers,cn=LabelSecurity,dc=B". DBServers may write and compare members but
        // not read or search them.
        aclAttr. add("access to attr=(uniquemember) by  group=\"cn=DBServers,"+baseDN.substring(baseDN.indexOf(",")+1) +"\" (noread, write, nosearch, compare) by * (none)");
        aclAttr.add("access to attr=(*) by group=\"cn=Admins,"+dn+"\" (read, write, search, compare) by group=\"cn=PolicyCreators,"+baseDN +"\" (read, nowrite, search, nocompare)  by * (none)");
        // The filter limits this rule to the policy entry: policy creators may write its
        // attributes, while policy admins may read but not write them.
        aclAttr.add("access to attr=(*) filter= (objectclass=orclDBLSPolicy) by group=\"cn=PolicyCreators,"+baseDN +"\" (read, write, search, compare) by group=\"cn=Admins,"+dn+"\"  (read, nowrite, search, compare) by * (none)");
        mods=new ModificationItem[1];
        mods[0]=new ModificationItem(ctx.ADD_ATTRIBUTE,aclAttr);
        ctx.modifyAttributes(dn,mods);
      }
    }
  }

  /** Method to alter an LDAP Policy */
  public void alterPolicyLDAP(DirContext ctx)throws  LbacException,NamingException
  {
    String name,dn;
    NamingEnumeration answer=null;
    SearchControls constraints = new SearchControls();
    constraints.setSearchScope(constraints.SUBTREE_SCOPE);
    name = getPolicyName();

    if(ctx!=null)
    {

      if(m_adminContext.equals(""))
        m_adminContext=getDefaultSubscriber(ctx);

      /* validate name */

      isValidPolicyName(name);

      /* check for existing policy */

      answer = ctx.search(m_adminContext, "(&(cn="+GetOpt.escSearchFilter(name) +")(objectClass=orclDBLSPolicy))",constraints);

      if(!answer.hasMore())
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));

      // Only the first matching policy under the admin context is used.
      SearchResult sr=(SearchResult)answer.next();
      dn =sr.getName() +"," +m_adminContext;

      /* replace the policy options */

      ModificationItem[] mods = new ModificationItem[1];

      // REPLACE overwrites all existing option values with the current options.
      mods[0] = new ModificationItem(ctx.REPLACE_ATTRIBUTE,
          new BasicAttribute("orclDBLSPolicyOptions",getOptions()));
      ctx.modifyAttributes(dn, mods);
    }
  }


  /** Method to drop an LDAP Policy */
  public void dropPolicyLDAP(DirContext ctx) throws  LbacException,NamingException
  {
    // Entries are removed leaves first, because a directory entry that still has children cannot
    // be deleted. Each container goes only after the searches before it have emptied it.
    String name,dn;
    NamingEnumeration answer=null;
    SearchControls constraints = new SearchControls();
    constraints.setSearchScope(constraints.SUBTREE_SCOPE);
    name = getPolicyName();

    if(ctx!=null)
    {

      if(m_adminContext.equals(""))
        m_adminContext=getDefaultSubscriber(ctx);

      /* validate name */

      isValidPolicyName(name);

      answer = ctx.search(m_adminContext, "(&(cn="+GetOpt.escSearchFilter(name) +")(objectClass=orclDBLSPolicy))",constraints);

      /* check for existing policy */

      if(!answer.hasMore())
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));

      SearchResult sr=(SearchResult)answer.next();
      dn=sr.getName() +"," +m_adminContext;

      /* refuse to drop a policy that still has members */

      constraints = new SearchControls();
      // Object scope tests only the policy entry itself. Any uniqueMember value blocks the drop
      // before anything is deleted.
      constraints.setSearchScope(constraints.OBJECT_SCOPE);

      if(ctx.search(dn, "(uniqueMember=*)", constraints).hasMore())
        throw new LbacException(m_msgBundle.getString("POLICY_IN_USE"));

      // Fresh subtree controls are needed because the searches below must reach entries nested
      // under the policy.
      constraints = new SearchControls();
      constraints.setSearchScope(constraints.SUBTREE_SCOPE);

      /* Delete profiles */

      answer=ctx.search(dn, "(objectClass=orclDBLSProfile)",constraints);

      while(answer.hasMore())
      {
        SearchResult sr1=(SearchResult)answer.next();
        // Search result names are relative to the search base, so the base DN is appended to form
        // the full name.
        ctx.destroySubcontext(sr1.getName()+","+dn);
      }

      /* Destroy Profiles */

      ctx.destroySubcontext("cn=Profiles"+","+dn);

      /* Delete Labels  */

      answer=ctx.search("cn=Labels"+","+dn, "(objectClass=orclDBLSLabelComponent)",constraints);

      while(answer.hasMore())
      {
        SearchResult sr1=(SearchResult)answer.next();
        // Names from this search are relative to the Labels container, so that container is put
        // back between the name and the policy DN.
        ctx.destroySubcontext(sr1.getName()+","+"cn=Labels"+","+dn);
      }

      /* Destroy LABELS  */

      ctx.destroySubcontext("cn=Labels"+","+dn);

      /* Delete Label Components */

      answer=ctx.search(dn, "(objectClass=orclDBLSLabelComponent)",constraints);

      // Labels is already gone, so this search from the policy entry finds the components left
      // under Levels, Compartments and Groups. They must go before those containers.
      while(answer.hasMore())
      {
        SearchResult sr1=(SearchResult)answer.next();
        ctx.destroySubcontext(sr1.getName()+","+dn);
      }

      /* Destroy Levels */

      ctx.destroySubcontext("cn=Levels"+","+dn);

      /* Destroy Compartments */

      ctx.destroySubcontext("cn=Compartments"+","+dn);

      /* Destroy groups */

      ctx.destroySubcontext("cn=Groups"+","+dn);

      /* Delete Audit Options  */

      answer=ctx.search(dn, "(objectClass=orclDBLSAuditOption)",constraints);

      while(answer.hasMore())
      {
        SearchResult sr1=(SearchResult)answer.next();
        ctx.destroySubcontext(sr1.getName()+","+dn);
      }

      /*Destroy Audit Options */

      ctx.destroySubcontext("cn=AuditOptions"+","+dn);

      /* Delete Admins */

      answer=ctx.search(dn, "(&(cn=Admins)(objectClass=groupOfUniqueNames))",constraints);

      while(answer.hasMore())
      {
        SearchResult sr1=(SearchResult)answer.next();
        ctx.destroySubcontext(sr1.getName()+","+dn);
      }

      /* Destroy the policy entry */

      ctx.destroySubcontext(dn);
    }
  }

  /** Method to Create a Level */
  public void createLevelLDAP(DirContext ctx) throws  LbacException,NamingException
  {
    String name,dn,shortname,longname,tag;
    NamingEnumeration answer=null;
    SearchControls constraints = new SearchControls();
    constraints.setSearchScope(constraints.SUBTREE_SCOPE);
    name = getPolicyName();

    if(ctx!=null)
    {

      if(m_adminContext.equals(""))
        m_adminContext=getDefaultSubscriber(ctx);

      /* validate name */

      isValidPolicyName(name);

      answer = ctx.search(m_adminContext, "(&(cn="+GetOpt.escSearchFilter(name) +")(objectClass=orclDBLSPolicy))",constraints);

      /* check for existing policy */

      if(!answer.hasMore())
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));

      SearchResult sr=(SearchResult)answer.next();
      // Levels live under the Levels container of the named policy, so the duplicate checks below
      // cover only this policy.
      dn ="cn=Levels,"+sr.getName()+"," +m_adminContext;

      shortname=m_shortName;
      longname=m_longName;
      tag=m_numericTag;

      validateParams(shortname);
      validateParams(longname);
      validateParams(tag);
/* validate short name and long name */
      isValidShortName(shortname);
      isValidLongName(longname);
/* Check for duplicate short name*/
      if(ctx.search(dn, "(&(cn="+GetOpt.escSearchFilter(shortname) +")(objectClass=orclDBLSLabelComponent))",constraints).hasMore())
        throw new LbacException(m_msgBundle.getString("LEVEL_SHORTNAME_IN_USE"));
/* check for duplicate long name */
      if(ctx.search(dn, "(orclDBLSFullName="+GetOpt.escSearchFilter(longname) +")",constraints).hasMore())
        throw new LbacException(m_msgBundle.getString("LEVEL_LONGNAME_IN_USE"));
/* check tag */
      checkTag(tag,LABELCOMPONENT);
/* check for duplicate tag */
      if(ctx.search(dn, "(orclDBLSNumericTag="+GetOpt.escSearchFilter(tag) +")",constraints).hasMore())
        throw new LbacException(m_msgBundle.getString("LEVEL_TAG_IN_USE"));

/* add level */
      dn = "cn="+shortname +"," +dn;
      // The short name becomes the entry's RDN; the long name and tag are stored as attributes.
      BasicAttributes attrs = new BasicAttributes(true);
      BasicAttribute ocattr = new BasicAttribute("objectclass");
      ocattr.add("orclDBLSLabelComponent");
      attrs.put(ocattr);
      attrs.put("orclDBLSFullName",longname);
      attrs.put("orclDBLSNumericTag",tag);

      DirContext ctxUsr = ctx.createSubcontext(dn, attrs);
      ctxUsr.close();
     }
  }


    
}
