package oracle.security.ols.policy;

import java.util.ResourceBundle;
import java.util.Vector;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.security.ols.util.GetOpt;

public class policyLDAP extends policy {

private ResourceBundle m_msgBundle = null;    // Resource Bundle object
private static String m_longName = null;
private static String m_shortName = null;
private static String m_numericTag = null;
private static String m_parentName = null;
private static String m_adminContext = "";
private static Vector m_listOfLabels = new Vector();
private static boolean m_clearParent = false;


  /**
    *This method is used to alter a level in a policy.
    * @param ctx the root context of the LDAP server.
    * @exception LbacException if i) policy not found; ii) level isn't found; iii) level long name already exists.
  */
  public void alterLevelLDAP(DirContext ctx) throws LbacException, NamingException
  {
    String name = null;
    SearchResult rs = null;
    String rsname = null;
    String searchFilter=null;
    SearchControls schControl = new SearchControls();
    schControl.setSearchScope(SearchControls.SUBTREE_SCOPE);
    NamingEnumeration schResults;
    String policyName = getPolicyName();

    if (ctx != null)
    {

      if (m_adminContext.equals(""))
        m_adminContext = getDefaultSubscriber(ctx);

      this.isValidPolicyName(policyName);

      // Check if the policy exists, if not, throw an exception
      //
      searchFilter = "(&(cn=" + policyName + ")(objectClass=orclDBLSPolicy))";
      schResults = ctx.search(m_adminContext, searchFilter, schControl);
      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        SearchResult result = (SearchResult)schResults.next();
        name = result.getName()+","+m_adminContext;
      }
      else
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));

      // At this point, we are sure that the policy exists. Proceed to get 'Levels' for this policy and then to the given level
      // and finally update the 'label name' to the 'm_longname' value.
      //
      name = "cn=Levels," + name;

      validateParams(m_shortName);
      validateParams(m_longName);

      // Check for valid short and long name.
      //
      this.isValidShortName(m_shortName);
      this.isValidLongName(m_longName);

      searchFilter = "(&(cn=" + m_shortName + ")(objectClass=orclDBLSLabelComponent))";
      schResults = ctx.search(name, searchFilter, schControl);

      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        SearchResult result = (SearchResult)schResults.next();
        rsname = result.getName()+","+name;
      }
      else
        throw new LbacException(m_msgBundle.getString("INVALID_SHORT_NAME"));

      // Check for longname in use too

      searchFilter = "(orclDBLSFullName=" + m_longName + ")";

      schResults = ctx.search(name, searchFilter, schControl);

      if (schResults.hasMore())
        throw new LbacException(m_msgBundle.getString("LEVEL_LONGNAME_IN_USE"));

      ModificationItem[] mods = new ModificationItem[1];

      // Set full name
      Attribute mod0 = new BasicAttribute("orclDBLSFullName", m_longName);
      mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, mod0);
      ctx.modifyAttributes(rsname, mods);
    }
  }

  /**
    * This method is used to drop a level from a policy.
    *
    * @param ctx the root context of the LDAP server.
    * @exception <code>LbacException</code>if i) policy not found; ii) level doesn't exist; iii) level to be deleted is used in labels for this policy.
  */
  public void dropLevelLDAP(DirContext ctx) throws LbacException, NamingException
  {
    String name = null;
    SearchResult rs = null;
    String rsname = null;
    String searchFilter=null;
    SearchControls schControl = new SearchControls();
    String policyName = getPolicyName();

    NamingEnumeration schResults;

    schControl.setSearchScope(SearchControls.SUBTREE_SCOPE);

    if (ctx != null)
    {
      if (m_adminContext.equals(""))
        m_adminContext = getDefaultSubscriber(ctx);

      this.isValidPolicyName(policyName);

      // Check if the policy exists, if not, throw an exception
      //
      searchFilter = "(&(cn=" + policyName + ")(objectClass=orclDBLSPolicy))";

      schResults = ctx.search(m_adminContext, searchFilter, schControl);

      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        SearchResult result = (SearchResult)schResults.next();
        name = result.getName();

        getProfiles(ctx, name, true);
      // At this point, we are sure that the policy exists. Proceed to get 'Labels' and 'Profiles' for this policy.
      //
      // Proceed to check if the level that is to be deleted is used in any of the labels returned;
      //   if so, throw an exception
      //
      getLabels(ctx, name);

      Vector components = new Vector();
      components.addElement(m_shortName);

      if (componentInUse(m_listOfLabels, components, "level"))
        throw new LbacException(m_msgBundle.getString("LEVEL_IN_USE"));

      // At this point, we are sure that the level is not being used. Proceed to get 'Levels' for this policy and then to the given level
      // and finally delete it.
      //
      }
      else  // The policy doesn't exist, throw an exception
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));

      name = "cn=Levels," + name + "," + m_adminContext;

      this.isValidShortName(m_shortName);

      searchFilter = "(&(cn=" + m_shortName + ")(objectClass=orclDBLSLabelComponent))";

      schResults = ctx.search(name, searchFilter, schControl);

      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        SearchResult result = (SearchResult)schResults.next();
        rsname = result.getName();

        // Proceed to delete this level
        ctx.destroySubcontext(rsname+","+name);
      }
      else
        throw new LbacException(m_msgBundle.getString("INVALID_SHORT_NAME"));

    }
  }

  /**
    * This method is used to create a compartment for a policy.
    *
    * @param ctx the root context of the LDAP server.
    * @exception <code>LbacException</code>if i) policy not found; ii) comp numtag is not valid; iii) short name is not valid; iv) long name is not valid; v) comp short name already exists; vi) comp long name already exists; vii) comp numeric tag already exists.
  */
  public void createCompartmentLDAP(DirContext ctx) throws LbacException, NamingException
  {
    String name = null;
    SearchResult rs = null;
    String rsname = null;
    String searchFilter=null;
    String oid = null;
    SearchControls schControl = new SearchControls();
    schControl.setSearchScope(SearchControls.SUBTREE_SCOPE);
    NamingEnumeration schResults;
    String policyName = getPolicyName();

    if (ctx != null)
    {
      if (m_adminContext.equals(""))
        m_adminContext = getDefaultSubscriber(ctx);

      this.isValidPolicyName(policyName);

      // Check if the policy exists, if not, throw an exception
      //
      searchFilter = "(&(cn=" + policyName + ")(objectClass=orclDBLSPolicy))";
      schResults = ctx.search(m_adminContext, searchFilter, schControl);
     if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        SearchResult result = (SearchResult)schResults.next();
        name = result.getName()+","+m_adminContext;
      }
      else
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));

      // Check for Compartment's attributes - short name, long name and numeric tag.
      //
      validateParams(m_shortName);
      validateParams(m_longName);
      validateParams(m_numericTag);

      this.isValidShortName(m_shortName);
      this.isValidLongName(m_longName);

      // At this point, we are sure that the policy exists and attributes of the Compartment are valid.
      // Proceed to create the Compartment in this policy
      //
      name = "cn=Compartments," + name;

      // Check for Compartment attributes that must be unique
      //
      searchFilter = "(&(cn=" + m_shortName + ")(objectClass=orclDBLSLabelComponent))";
      schResults = ctx.search(name, searchFilter, schControl);

      if (schResults.hasMore())
        throw new LbacException(m_msgBundle.getString("COMPARTMENT_SHORTNAME_IN_USE"));

      // Check for longname in use too
      //
      searchFilter = "(orclDBLSFullName=" + m_longName + ")";

      schResults = ctx.search(name, searchFilter, schControl);

      if (schResults.hasMore())
        throw new LbacException(m_msgBundle.getString("COMPARTMENT_LONGNAME_IN_USE"));

      checkTag(m_numericTag, LABELCOMPONENT); 
      searchFilter = "(orclDBLSNumericTag=" + GetOpt.escSearchFilter(m_numericTag) + ")";

      schResults = ctx.search(name, searchFilter, schControl);
      if (schResults.hasMore())
        throw new LbacException(m_msgBundle.getString("COMP_TAG_IN_USE"));

      BasicAttributes myAttr = new BasicAttributes(true);
      BasicAttribute myAttrObjclass = new BasicAttribute("objectclass");
      myAttrObjclass.add("orclDBLSLabelComponent");
      myAttr.put(myAttrObjclass);
      myAttr.put("orclDBLSFullName", m_longName);
      myAttr.put("orclDBLSNumericTag", m_numericTag);
      ctx.createSubcontext("cn=" + m_shortName + "," + name, myAttr).close();
    }
  }

  /**
    * This method is used to alter a compartment in a policy.
    * @param ctx the root context of the LDAP server.
    * @exception LbacException if i) policy not found; ii) compartment isn't found; iii) compartment long name already exists.
  */
  public void alterCompartmentLDAP(DirContext ctx) throws LbacException, NamingException
  {
    String name = null;
    SearchResult rs = null;
    String rsname = null;
    String searchFilter=null;
    SearchControls schControl = new SearchControls();
    schControl.setSearchScope(SearchControls.SUBTREE_SCOPE);
    NamingEnumeration schResults;
    String policyName = getPolicyName();

    if (ctx != null)
    {
      if (m_adminContext.equals(""))
        m_adminContext = getDefaultSubscriber(ctx);

      this.isValidPolicyName(policyName);

      // Check if the policy exists, if not, throw an exception
      //
      searchFilter = "(&(cn=" + policyName + ")(objectClass=orclDBLSPolicy))";
      schResults = ctx.search(m_adminContext, searchFilter, schControl);
      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        SearchResult result = (SearchResult)schResults.next();
        name = result.getName()+","+m_adminContext;
      }
      else
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));

      // At this point, we are sure that the policy exists.
      // Proceed to get 'Compartment' for this policy and then to the given comp
      // and finally update the 'label name' to the 'm_longname' value.
      //
      name = "cn=Compartments," + name;

      validateParams(m_shortName);
      validateParams(m_longName);

      // Check for valid short and long name.
      //
      this.isValidShortName(m_shortName);
      this.isValidLongName(m_longName);

      searchFilter = "(&(cn=" + m_shortName + ")(objectClass=orclDBLSLabelComponent))";
      schResults = ctx.search(name, searchFilter, schControl);
      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        SearchResult result = (SearchResult)schResults.next();
        rsname = result.getName()+","+name;
      }
      else
        throw new LbacException(m_msgBundle.getString("INVALID_SHORT_NAME"));

      // Check for longname in use too
      //
      searchFilter = "(orclDBLSFullName=" + m_longName + ")";

      schResults = ctx.search(name, searchFilter, schControl);

      if (schResults.hasMore())
        throw new LbacException(m_msgBundle.getString("COMPARTMENT_LONGNAME_IN_USE"));

      ModificationItem[] mods = new ModificationItem[1];

      // Set full name
      Attribute mod0 = new BasicAttribute("orclDBLSFullName", m_longName);
      mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, mod0);
      ctx.modifyAttributes(rsname, mods);

    }
  }


  /**
    * This method is used to drop a compartment from a policy.
    *
    * @param ctx the root context of the LDAP server.
    * @exception <code>LbacException</code>if i) policy not found; ii) compartment doesn't exist; iii) compartment to be deleted is used in labels for this policy.
  */
  public void dropCompartmentLDAP(DirContext ctx) throws LbacException, NamingException
  {
    String name = null;
    SearchResult rs = null;
    String rsname = null;
    String searchFilter=null;
    SearchControls schControl = new SearchControls();
    String policyName = getPolicyName();

    NamingEnumeration schResults;

    schControl.setSearchScope(SearchControls.SUBTREE_SCOPE);

    this.isValidPolicyName(policyName);

    if (ctx != null)
    {
      if (m_adminContext.equals(""))
        m_adminContext = getDefaultSubscriber(ctx);

      // Check if the policy exists, if not, throw an exception
      //
      searchFilter = "(&(cn=" + policyName + ")(objectClass=orclDBLSPolicy))";

      schResults = ctx.search(m_adminContext, searchFilter, schControl);

      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        SearchResult result = (SearchResult)schResults.next();
        name = result.getName();

        getProfiles(ctx, name, false);
      // At this point, we are sure that the policy exists. Proceed to get 'Labels' and 'Profiles' for this policy.
      //
      // Proceed to check if the compartment that is to be deleted is used in any of the labels returned;
      //   if so, throw an exception
      //
      getLabels(ctx, name);

      Vector components = new Vector();
      components.addElement(m_shortName);

      if (componentInUse(m_listOfLabels, components, "compartment"))
        throw new LbacException(m_msgBundle.getString("COMP_IN_USE"));

      }
      else  // The policy doesn't exist, throw an exception
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));

      name = "cn=Compartments," + name + "," + m_adminContext;
      this.isValidShortName(m_shortName); 	
      searchFilter = "(&(cn=" + m_shortName + ")(objectClass=orclDBLSLabelComponent))";

      schResults = ctx.search(name, searchFilter, schControl);

      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        SearchResult result = (SearchResult)schResults.next();
        rsname = result.getName();

        // Proceed to delete this compartment
        ctx.destroySubcontext(rsname+","+name);
      }
      else
        throw new LbacException(m_msgBundle.getString("INVALID_SHORT_NAME"));

    }
  }

  /**
    * This method is used to create a group for a policy.
    *
    * @param ctx the root context of the LDAP server.
    * @exception <code>LbacException</code> if i) policy not found; ii) group numtag is not valid; iii) short name is not valid; iv) long name is not valid; v) group short name already exists; vi) group long name already exists; vii) group numeric tag already exists.
  */
  public void createGroupLDAP(DirContext ctx) throws LbacException,NamingException
  {
    String name=null;
    SearchResult rs;
    String rsname=null;
    String searchFilter=null;
    String oid=null;
    String strUDAValue = null;
    SearchControls schControl = new SearchControls();
    schControl.setSearchScope(SearchControls.SUBTREE_SCOPE);
    String attrs[];
    NamingEnumeration schResults;
    String policyName = getPolicyName();

    attrs = new String[1];
    attrs[0] = "orclDBLSPolicyOptions";
    schControl.setReturningAttributes(attrs);

    if (ctx != null)
    {
      if (m_adminContext.equals(""))
        m_adminContext = getDefaultSubscriber(ctx);

      this.isValidPolicyName(policyName);

      // Check if the policy exists

      searchFilter = "(&(cn="+policyName+")(objectClass=orclDBLSPolicy))";
      schResults = ctx.search (m_adminContext, searchFilter, schControl);
      if(schResults.hasMore())
      {
         rs = (SearchResult)schResults.next();
         name = rs.getName()+","+m_adminContext;
      }
      else
      {
         throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
      }

      // Check for Group's attributes - short name, long name and numeric tag.

      validateParams(m_shortName);
      validateParams(m_longName);
      validateParams(m_numericTag);

      this.isValidShortName(m_shortName);
      this.isValidLongName(m_longName);

      // At this point, we are sure that the policy exists and attributes of the Group are valid.
      // Proceed to create the Group in this policy

      name = "cn=Groups," + name;

      // Check for Group attributes that must be unique
      searchFilter = "(&(cn=" + m_shortName + ")(objectClass=orclDBLSLabelComponent))";
      schResults = ctx.search(name, searchFilter, schControl);
      if (schResults.hasMore())
         throw new LbacException(m_msgBundle.getString("GROUP_SHORTNAME_IN_USE"));

      // Check for correctness of parent name, if non-NULL parentname was specified
      if (m_parentName != null)
      {
         try
         {
            this.isValidShortName(m_parentName);
         }
         catch (LbacException e)
         {
            throw new LbacException(m_msgBundle.getString("INVALID_PARENT_GROUP"));
         }
         NamingEnumeration e1 = rs.getAttributes().getAll();
         while (e1.hasMore())
         {
            Attribute attr = (Attribute)e1.next();
            strUDAValue =  (String)attr.get();
         }

         alterOptions(strUDAValue, false);
         if ((inverseGroupEnabled()))
            throw new LbacException(m_msgBundle.getString("NO_PARENT_GROUP_SUPPORT"));

         searchFilter = "(cn=" + m_parentName + ")";
         schResults = ctx.search(name, searchFilter, schControl);
         if ((schResults.hasMore() == false) || (m_shortName.equals(m_parentName)))
            throw new LbacException(m_msgBundle.getString("INVALID_PARENT_GROUP"));

      }

      // Check for longname in use too

      searchFilter = "(orclDBLSFullName=" + m_longName + ")";
      schResults = ctx.search(name, searchFilter, schControl);
      if (schResults.hasMore())
          throw new LbacException(m_msgBundle.getString("GROUP_LONGNAME_IN_USE"));

      // Check for correctness of tag, specified by the user.
      //
      checkTag(m_numericTag, LABELCOMPONENT);

      searchFilter = "(orclDBLSNumericTag=" + GetOpt.escSearchFilter(m_numericTag) + ")";
      schResults = ctx.search(name, searchFilter, schControl);

      if (schResults.hasMore())
          throw new LbacException(m_msgBundle.getString("GROUP_TAG_IN_USE"));

      BasicAttributes myAttr = new BasicAttributes(true);
      BasicAttribute myAttrObjclass = new BasicAttribute("objectclass");
      myAttrObjclass.add("orclDBLSLabelComponent");
      myAttr.put(myAttrObjclass);
      myAttr.put("orclDBLSFullName", m_longName);
      myAttr.put("orclDBLSNumericTag", m_numericTag);
      if (m_parentName != null)
        myAttr.put("orclDBLSGroupParent", m_parentName);

      ctx.createSubcontext("cn=" + m_shortName + "," + name, myAttr).close();
    }
  }

  /**
    * This method is used to alter a group in a policy.
    * @param ctx the root context of the LDAP server.
    * @exception LbacException if i) policy not found; ii) group isn't found; iii) group long name already exists.
  */
  public void alterGroupLDAP(DirContext ctx) throws LbacException, NamingException
  {
    String name = null;                             // Distinguished name of container for the group and labels for a policy
    String strUDAValue = null;                      // Value of the 'orclDBLSPolicyOptions' user defined attribute
    SearchResult srResult = null;                   // Search result from an ldap search
    String rsname = null;                           // Distinguished name of container for the group for a policy
    String searchFilter=null;                       // LDAP search filter string
    SearchControls schControlsPolicyOpts = new SearchControls();
    schControlsPolicyOpts.setSearchScope(SearchControls.SUBTREE_SCOPE);
    schControlsPolicyOpts.setReturningAttributes(new String[]{"orclDBLSPolicyOptions"});
    NamingEnumeration schResults;

    SearchControls schControlsNormal = new SearchControls();
    schControlsNormal.setSearchScope(SearchControls.SUBTREE_SCOPE);
    String policyName = getPolicyName();

    if (ctx != null)
    {
      if (m_adminContext.equals(""))
        m_adminContext = getDefaultSubscriber(ctx);

      this.isValidPolicyName(policyName);

      // Check if the policy exists, if not, throw an exception
      //
      searchFilter = "(&(cn=" + policyName + ")(objectClass=orclDBLSPolicy))";
      schResults = ctx.search(m_adminContext, searchFilter, schControlsPolicyOpts);
      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        srResult = (SearchResult)schResults.next();
        name = srResult.getName()+","+m_adminContext;
      }
      else
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));

      // At this point, we are sure that the policy exists.
      // Proceed to get 'Group' for this policy and then to the given group
      // and finally update the 'label name' to the 'm_longname' value.
      //
      name = "cn=Groups," + name;

      validateParams(m_shortName);
      validateParams(m_longName);

      // Check for valid short and long name.
      //
      this.isValidShortName(m_shortName);
      this.isValidLongName(m_longName);
      
      // check if the short name is valid
      searchFilter = "(&(cn=" + m_shortName + ")(objectClass=orclDBLSLabelComponent))";
      schResults = ctx.search(name, searchFilter, schControlsNormal);
      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        srResult = (SearchResult)schResults.next();
        rsname = srResult.getName()+","+name;
      }
      else
        throw new LbacException(m_msgBundle.getString("INVALID_SHORT_NAME"));

      // Check for longname in use too
      //
      searchFilter = "(orclDBLSFullName=" + m_longName + ")";
      schResults = ctx.search(name, searchFilter, schControlsPolicyOpts);
      if (schResults.hasMore())
        throw new LbacException(m_msgBundle.getString("GROUP_LONGNAME_IN_USE"));

      // Alter the long name of the specified group
      //
      ModificationItem[] mods = new ModificationItem[1];

      // Set full name
      Attribute mod0 = new BasicAttribute("orclDBLSFullName", m_longName);
      mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, mod0);
      ctx.modifyAttributes(rsname, mods);

    }//if
  }

  /**
    * This method is used to alter the parent group of a group of a policy.
    * @param ctx the root context of the LDAP server.
    * @exception LbacException if i) policy not found; ii) group isn't found; iii) no parent name is specified and the parent is not to be cleared; iv) a parent name is specified while the parent is to be cleared; v) the parent name is not valid, is not a group of the current policy or is the group itself; vi) inverse groups are enabled for the policy.
  */
  public void alterGroupParentLDAP(DirContext ctx) throws LbacException, NamingException
  {
    String name = null;                             // Distinguished name of container for the group and labels for a policy
    String strUDAValue = null;                      // Value of the 'orclDBLSPolicyOptions' user defined attribute
    SearchResult srResult = null;                   // Search result from an ldap search
    String rsname = null;                           // Distinguished name of container for the group for a policy
    String searchFilter=null;                       // LDAP search filter string
    SearchControls schControlsPolicyOpts = new SearchControls();
    schControlsPolicyOpts.setSearchScope(SearchControls.SUBTREE_SCOPE);
    schControlsPolicyOpts.setReturningAttributes(new String[]{"orclDBLSPolicyOptions"});
    NamingEnumeration schResults;

    SearchControls schControlsNormal = new SearchControls();
    schControlsNormal.setSearchScope(SearchControls.SUBTREE_SCOPE);
    String policyName = getPolicyName();

    if (ctx != null)
    {
      if (m_adminContext.equals(""))
        m_adminContext = getDefaultSubscriber(ctx);

      this.isValidPolicyName(policyName);

      // Check if the policy exists, if not, throw an exception
      //
      searchFilter = "(&(cn=" + policyName + ")(objectClass=orclDBLSPolicy))";
      schResults = ctx.search(m_adminContext, searchFilter, schControlsPolicyOpts);
      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        srResult = (SearchResult)schResults.next();
        name = srResult.getName()+","+m_adminContext;
      }
      else
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));

      // At this point, we are sure that the policy exists.
      // Proceed to get 'Group' for this policy and then to the given group
      // and finally update its parent group.
      //
      name = "cn=Groups," + name;

      validateParams(m_shortName);

      // Check for a valid short name.
      //
      this.isValidShortName(m_shortName);

      // check if the short name is valid
      searchFilter = "(&(cn=" + m_shortName + ")(objectClass=orclDBLSLabelComponent))";
      schResults = ctx.search(name, searchFilter, schControlsNormal);
      if(schResults.hasMore() == false)  // Only interested in one entry, so we don't iterate through the results
      {
        throw new LbacException(m_msgBundle.getString("INVALID_SHORT_NAME"));
      }

      if ((m_parentName == null) && (!m_clearParent))
      {
         throw new LbacException(m_msgBundle.getString("SPECIFY_PARENT"));
      }

      if (m_parentName != null)
      {
        if (m_clearParent)
        {
           throw new LbacException(m_msgBundle.getString("SPECIFY_PARENT"));
        }

        try
        {
           this.isValidShortName(m_parentName);
        }
        catch (LbacException e)
        {
           throw new LbacException(m_msgBundle.getString("INVALID_PARENT_GROUP"));
        }
        // Options of the policy found above
        NamingEnumeration e1 = srResult.getAttributes().getAll();
        while (e1.hasMore())
        {
           Attribute attr = (Attribute)e1.next();
           strUDAValue =  (String)attr.get();
        }

        alterOptions(strUDAValue, false);
        if ((inverseGroupEnabled()))
           throw new LbacException(m_msgBundle.getString("NO_PARENT_GROUP_SUPPORT"));

        searchFilter = "(cn=" + m_parentName + ")";
        if ((ctx.search(name, searchFilter, schControlsPolicyOpts).hasMore() == false) || (m_shortName.equals(m_parentName)))
           throw new LbacException(m_msgBundle.getString("INVALID_PARENT_GROUP"));

      }

      // Alter the Parent group of the specified group
      //
      srResult = (SearchResult)schResults.next();
      rsname = srResult.getName()+","+name;
      ModificationItem[] mods = new ModificationItem[1];

      // Set parent group
      Attribute mod0 = new BasicAttribute("orclDBLSGroupParent", m_parentName);
      mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, mod0);
      ctx.modifyAttributes(rsname, mods);

    }//if
  }

}
